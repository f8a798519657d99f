package com.talvovex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvovex.core.GameGlobals;
import com.talvovex.kidsjigsaw.KidsJigsawActivity;
import com.talvovex.mask.MaskSplitter;
import com.talvovex.sprites.ClickableSprite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the game as Android does and plays it as a user would: time, touches, loading. */
public final class Game {
	private static PausedExecutorService loader;

	/** Creates, starts, resumes and shows the activity, then runs past the 2 s splash timer. */
	public static ActivityController<KidsJigsawActivity> start() {
		loader = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(loader);
		ActivityController<KidsJigsawActivity> controller = Robolectric.buildActivity(KidsJigsawActivity.class).setup();
		run(2.2);
		return controller;
	}

	/** Lets this much engine time pass on the main looper. */
	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/**
	 * Lets the puzzle's background cut run while the engine is in a step, holding its lock, and
	 * checks that the cut adds no touch area before the step ends; then lets the cut finish and
	 * its result reach the screen.
	 */
	public static void load() {
		Engine.EngineLock step = GameGlobals.engine.getEngineLock();
		int areas = GameGlobals.scene.getTouchAreas().size();
		FutureTask<Integer> cut = new FutureTask<Integer>(loader::runAll);
		try {
			step.lock();
			try {
				new Thread(cut).start();
				Thread.sleep(200);
				assertEquals(areas, GameGlobals.scene.getTouchAreas().size());
			} finally {
				step.unlock();
			}
			cut.get();
		} catch (InterruptedException | ExecutionException e) {
			throw new AssertionError(e);
		}
		run(0.1);
	}

	public static boolean touch(int action, float x, float y) {
		return GameGlobals.scene.onSceneTouchEvent(TouchEvent.obtain(x, y, action));
	}

	public static void tap(float x, float y) {
		touch(TouchEvent.ACTION_DOWN, x, y);
		touch(TouchEvent.ACTION_UP, x, y);
		run(0.1);
	}

	public static void drag(float fromX, float fromY, float toX, float toY) {
		touch(TouchEvent.ACTION_DOWN, fromX, fromY);
		touch(TouchEvent.ACTION_MOVE, toX, toY);
		touch(TouchEvent.ACTION_UP, toX, toY);
	}

	/**
	 * Drags each touchable piece, front one first, from its middle to its place (its cut offset
	 * shifted by 15, 255, where the puzzles lay it), until none is left to touch.
	 */
	public static void solve(ClickableSprite[] pieces, MaskSplitter.SplitRegion[] cuts) {
		for (int n = 0; n < pieces.length; n++) {
			List<ITouchArea> areas = GameGlobals.scene.getTouchAreas();
			int i = -1;
			for (ITouchArea area : areas)
				for (int k = 0; k < pieces.length; k++)
					if (area == pieces[k])
						i = k;
			ClickableSprite piece = pieces[i];
			float x = piece.getX() + piece.getWidth() / 2, y = piece.getY() + piece.getHeight() / 2;
			drag(x, y, x + cuts[i].offset.x + 15 - piece.getX(), y + cuts[i].offset.y + 255 - piece.getY());
		}
	}

	/** Every attached, visible entity under the given one, depth first. */
	public static List<IEntity> shown(IEntity root) {
		List<IEntity> found = new ArrayList<IEntity>();
		for (int i = 0; i < root.getChildCount(); i++) {
			IEntity child = root.getChildByIndex(i);
			if (child.isVisible()) {
				found.add(child);
				found.addAll(shown(child));
			}
		}
		return found;
	}

	/** The visible entities of the scene that are of this type. */
	public static <T> List<T> shown(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (IEntity entity : shown(GameGlobals.scene))
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}
}
