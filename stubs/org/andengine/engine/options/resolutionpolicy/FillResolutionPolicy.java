// Stand-in for the 2D engine (org.andengine): stretch the camera over the whole view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
