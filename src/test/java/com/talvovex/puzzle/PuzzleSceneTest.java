/*
 * Robolectric tests that drive the puzzle screen through the Game helper's taps, drags and timed
 * runs, then check piece counts, positions, touch areas and the completion overlay. openPuzzle and
 * solve are shared setup. openPuzzle goes through a level's picker and loading and returns the
 * PuzzleScene. solve waits out the scatter, places every piece and waits for the overlay buttons.
 * The tests depend on the timings these helpers use: 1.6 s + 1.5 s = 3.1 s until the pieces
 * scatter and become touchable, then 2.6 s and 1.1 s after solving until the board hides and the
 * home button appears.
 */
package com.talvovex.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.Game;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.resources.GameTextures;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleSceneTest {

	/** Opens the level's picker, taps picture 3 (second column, second row) and lets it load. */
	static PuzzleScene openPuzzle(int level) {
		LevelSelectSceneTest.openPicker(level);
		Game.run(1.6);
		Game.tap(349, 449);
		// Exactly one animated sprite must be on show between the tap and the load, and none once
		// loading is done.
		assertEquals(1, Game.shown(AnimatedSprite.class).size());
		Game.load();
		assertTrue(Game.shown(AnimatedSprite.class).isEmpty());
		// The scene is reached through the first piece sprite's scene field, so this fails with an
		// index error if no pieces are on show.
		return Game.shown(PuzzlePieceSprite.class).get(0).scene;
	}

	/** Solves the puzzle after its scatter and waits for the completion screen's buttons. */
	static void solve(PuzzleScene puzzle) {
		Game.run(3.1);
		// Must come after the 3.1 s run: the earlier test shows pieces only become touch areas
		// after 1.6 + 1.5 s.
		Game.solve(puzzle.pieces, puzzle.pieceInfos);
		// The two runs match the completion test: after 2.6 s the board is hidden, and after a
		// further 1.1 s the home button is the overlay's third child.
		Game.run(2.6);
		Game.run(1.1);
	}

	@Test
	public void pictureOpensItsPuzzleCutByTheLevelsMaskAndScattersIt() {
		PuzzleScene puzzle = openPuzzle(1);
		GameTextures textures = GameGlobals.resourceManager;
		assertEquals(9, Game.shown(PuzzlePieceSprite.class).size());
		// Piece 4 of the 3x3 grid is the centre one, one 151 step from the board origin (15, 255)
		// on each axis: x = 166, y = 406.
		assertEquals(150, puzzle.pieces[4].getWidth(), 1);
		assertEquals(15 + 151, puzzle.pieces[4].getX(), 1);
		assertEquals(255 + 151, puzzle.pieces[4].getY(), 1);
		assertSame(textures.getCatalogPictures()[3], puzzle.frameSprite.getTextureRegion());
		assertEquals(1, Game.shown(Sprite.class).stream().filter(s -> s.getTextureRegion() == textures.getJigsawMasks()[0]).count());
		// Before the scatter only the four fixed touch areas exist; 13 after the scatter is those
		// four plus the nine pieces.
		assertEquals(4, GameGlobals.scene.getTouchAreas().size());

		Game.run(1.6);
		// At 1.6 s the piece has started moving left, but the pieces are not yet touch areas.
		assertTrue(puzzle.pieces[4].getX() < 15 + 151);
		assertEquals(4, GameGlobals.scene.getTouchAreas().size());
		Game.run(1.5);
		// At 3.1 s in total the scatter has put the piece in the top-left corner, away from its
		// board cell.
		assertTrue(puzzle.pieces[4].getX() < 130 && puzzle.pieces[4].getY() < 90);
		assertEquals(13, GameGlobals.scene.getTouchAreas().size());
	}

	@Test
	public void theHardestLevelCutsTwentyFivePieces() {
		openPuzzle(3);
		assertEquals(25, Game.shown(PuzzlePieceSprite.class).size());
	}

	@Test
	public void solvingCelebratesThenReplayGoesHomeAndNextToThePicker() {
		PuzzleScene puzzle = openPuzzle(1);
		MainMenuSceneTest.CountingSound cheer = new MainMenuSceneTest.CountingSound();
		AudioHelper.congratulationsSound = cheer;
		Game.run(3.1);
		Game.solve(puzzle.pieces, puzzle.pieceInfos);
		for (int i = 0; i < 9; i++)
			assertEquals(puzzle.pieceInfos[i].offset.x + 15, puzzle.pieces[i].getX(), 0);
		assertEquals(1, cheer.plays);
		assertEquals(1, Game.shown(SpriteParticleSystem.class).size());
		// Solving removes every touch area, so nothing can be dragged during the celebration.
		assertTrue(GameGlobals.scene.getTouchAreas().isEmpty());
		Game.run(2.6);
		assertFalse(puzzle.boardLayer.isVisible());
		assertEquals(2, puzzle.overlayLayer.getChildCount());
		Game.run(1.1);
		assertSame(puzzle.homeButton, puzzle.overlayLayer.getChildByIndex(2));
		// Taps the bottom-left overlay button; the next screen is recognised by its single sound
		// toggle.
		Game.tap(55, 665);
		assertEquals(1, Game.shown(SoundToggleSprite.class).size());

		puzzle = openPuzzle(1);
		solve(puzzle);
		Game.tap(425, 665);
		assertEquals(18, Game.shown(PieceTouchHandler.class).size());
	}

	@Test
	public void onlyAPieceWithinTenOfItsPlaceSnapsAndThenStaysPut() {
		PuzzleScene puzzle = openPuzzle(1);
		Game.run(3.1);
		List<ITouchArea> areas = GameGlobals.scene.getTouchAreas();
		// Pieces are registered after the four fixed areas, so the last touch area is a piece; its
		// index in pieces gives its offset.
		PuzzlePieceSprite piece = (PuzzlePieceSprite) areas.get(areas.size() - 1);
		int i = Arrays.asList(puzzle.pieces).indexOf(piece);
		// Grabs 1 px inside the piece's corner, so the touch lands on the piece and not on its
		// edge.
		float x = piece.getX() + 1, y = piece.getY() + 1;
		float targetX = puzzle.pieceInfos[i].offset.x + 15, targetY = puzzle.pieceInfos[i].offset.y + 255;
		// Drops 11 px right of the target, one past the snap distance, so the piece stays where it
		// was dropped and remains draggable.
		Game.drag(x, y, targetX + 11 + 1, targetY + 1);
		assertEquals(targetX + 11, piece.getX(), 0);
		assertTrue(GameGlobals.scene.getTouchAreas().contains(piece));

		// Moves the piece by (-1, -10) from (target+11, target) to (target+10, target-10); 10 on
		// both axes still snaps, so the limit is inclusive.
		Game.drag(targetX + 12, targetY + 1, targetX + 10 + 1, targetY - 10 + 1);
		assertEquals(targetX, piece.getX(), 0);
		assertEquals(targetY, piece.getY(), 0);
		assertEquals(1, puzzle.correctCount);
		assertTrue(!GameGlobals.scene.getTouchAreas().contains(piece));
		// Drags from the middle of the 150 px snapped piece; because it is no longer a touch area,
		// it does not move.
		Game.drag(targetX + 75, targetY + 75, targetX + 200, targetY + 75);
		assertEquals(targetX, piece.getX(), 0);
	}

	@Test
	public void chevronsSlideThePreviewDownAndUp() {
		PuzzleScene puzzle = openPuzzle(1);
		// A separate press and lift on the top chevron, then 0.6 s for the slide to finish.
		Game.touch(TouchEvent.ACTION_DOWN, 348, 20);
		Game.touch(TouchEvent.ACTION_UP, 348, 20);
		Game.run(0.6);
		// The preview travels 199.5 px, between y = -194 (hidden) and 5.5 (shown).
		assertEquals(5.5, puzzle.frameSprite.getY(), 0);
		assertFalse(puzzle.hideHandle.isVisible());
		assertTrue(puzzle.showHandle.isVisible());
		assertTrue(GameGlobals.scene.getTouchAreas().contains(puzzle.showHandle));
		// While the preview is down, only the show handle takes touches and the camera button is
		// left out; the second tap reverses both.
		assertFalse(GameGlobals.scene.getTouchAreas().contains(puzzle.cameraButton));

		Game.tap(348, 20);
		Game.run(0.6);
		assertEquals(-194, puzzle.frameSprite.getY(), 0);
		assertTrue(puzzle.hideHandle.isVisible());
		assertFalse(puzzle.showHandle.isVisible());
		assertTrue(GameGlobals.scene.getTouchAreas().contains(puzzle.cameraButton));
	}
}
