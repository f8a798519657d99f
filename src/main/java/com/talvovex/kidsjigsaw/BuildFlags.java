/*
 * Holds a single compile-time constant flag, DEBUG, set to false.
 */
package com.talvovex.kidsjigsaw;

public final class BuildFlags {
	
	public static final boolean DEBUG = false;	
}
