package com.talvovex.kidsjigsaw;

import com.talvovex.Game;
import com.talvovex.core.GameGlobals;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game with Robolectric as its host and prints what the screen holds once the splash
 * has passed. Not a test: run it with -Dtest=GameLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void start() {
		Game.start();
		Game.run(1);
		print(GameGlobals.scene, "");
	}

	private static void print(IEntity entity, String indent) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChildByIndex(i);
			if (!child.isVisible())
				continue;
			String size = child instanceof RectangularShape
					? " " + ((RectangularShape) child).getWidth() + " x " + ((RectangularShape) child).getHeight() : "";
			System.out.println(indent + child.getClass().getSimpleName() + " at (" + child.getX() + ", " + child.getY() + ")" + size);
			print(child, indent + "  ");
		}
	}
}
