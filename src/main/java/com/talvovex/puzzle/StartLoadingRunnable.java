/*
 * Creates and starts a new LoadPuzzleTask on the thread that runs it, which is the UI thread when
 * posted from buildOn.
 */
package com.talvovex.puzzle;

class StartLoadingRunnable implements Runnable {

	final PuzzleScene2 puzzleScene;
	
	StartLoadingRunnable(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void run() {
		puzzleScene.new LoadPuzzleTask().execute(0);		
	}

}
