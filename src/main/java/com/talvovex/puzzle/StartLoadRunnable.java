/*
 * Posted to the UI thread by buildOn; starts the owner's LoadTask.
 */
package com.talvovex.puzzle;

class StartLoadRunnable implements Runnable {
	final MenuScene owner;

	StartLoadRunnable(MenuScene owner) {
		this.owner = owner;
	}

	public void run() {

		owner.new LoadTask().execute(0);

	}
}
