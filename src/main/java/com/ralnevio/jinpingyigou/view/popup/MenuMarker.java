/*
 * An empty package-private class that declares no fields or methods.
 */
package com.ralnevio.jinpingyigou.view.popup;

class MenuMarker {
}
