/*
 * Declares a package-private class with no members.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

class EmptyHolder {
}
