// Stand-in for the 2D engine (org.andengine): a game activity whose view comes from a layout.
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	// Sets the layout and hands the engine to its RenderSurfaceView.
	@Override
	protected void onSetContentView() {
		setContentView(getLayoutID());
		RenderSurfaceView view = (RenderSurfaceView) findViewById(getRenderSurfaceViewID());
		view.setEngine(mEngine);
	}
}
