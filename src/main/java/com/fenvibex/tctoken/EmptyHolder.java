/*
 * Package-private class with no fields or methods.
 */
package com.fenvibex.tctoken;

class EmptyHolder {
}
