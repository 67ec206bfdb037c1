/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ralnevio.jinpingyigou.adapter.find;

class QualityPlaceholder {
}
