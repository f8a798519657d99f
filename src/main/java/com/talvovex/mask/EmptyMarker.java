/*
 * Declares an empty class with no fields or methods.
 */
package com.talvovex.mask;

public class EmptyMarker {

}
