/*
 * Tests GameScreen on a real screen opened through the menu. Helpers overwrite colorIndex on the
 * dealt cells or empty their slots, so each test builds an exact board, and taps go through the
 * stage at cell centres. Selection, popping, falling, hints, level end, pause and the score panel
 * therefore run as in play. Preferences are cleared before each test, and a spied CandyGame
 * records which sounds play.
 */
package com.zenranor.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zenranor.popstar.candy.CandyGame;
import com.zenranor.popstar.candy.Constant;
import com.zenranor.popstar.candy.Headless;

import org.junit.Before;
import org.junit.Test;

public class GameScreenTest {

	CandyGame game;
	GameScreen screen;

	@Before
	public void mainScreen() throws Exception {
		Headless.clearPreferences();
		// The spy lets verify see the playsound calls the screens make.
		game = Headless.toMainScreen(spy(Headless.newGame()));
	}

	void open(int which) {
		// The click goes through MainScreen's listener, so screen is the game's shared GameScreen
		// after start has run.
		Headless.click("mode" + which);
		screen = game.getGameScreen();
	}

	/**
	 * Column i of the board from the bottom up, one colour digit a cell; the rest is empty.
	 */
	void board(String... columns) {
		// board("6612") keeps four cells in column 0, with colours 6, 6, 1 and 2 from the bottom,
		// and empties every other slot. Emptied cells stay on the stage but are gone from the
		// table.
		for (int i = 0; i < Constant.colnum; i++)
			for (int j = 0; j < Constant.rownum; j++)
				if (i < columns.length && j < columns[i].length())
					cell(i, j).colorIndex = columns[i].charAt(j) - '0';
				else
					screen.gameTable.starTable[i][j] = null;
	}

	/**
	 * A full board where no two neighbours share a colour.
	 */
	void deadBoard() {
		for (int i = 0; i < Constant.colnum; i++)
			for (int j = 0; j < Constant.rownum; j++)
				cell(i, j).colorIndex = (i + 2 * j) % 5 + 1;
	}

	/**
	 * Colours the cells from col, row upwards.
	 */
	void paint(int col, int row, String colors) {
		for (int k = 0; k < colors.length(); k++)
			cell(col, row + k).colorIndex = colors.charAt(k) - '0';
	}

	CellActor cell(int col, int row) {
		return screen.gameTable.starTable[col][row];
	}

	void tapCell(int col, int row) {
		// Aims at the cell's centre, using the same margin and bottom that GameScreen.touch
		// subtracts.
		Headless.tap(GameTable.leftMargin + screen.blockWidth * (col + 0.5f),
				screen.gameTable.bottom + screen.blockWidth * (row + 0.5f));
	}

	int count(boolean selected) {
		int n = 0;
		for (CellActor[] column : screen.gameTable.starTable)
			for (CellActor c : column)
				if (c != null && (c.selected || !selected))
					n++;
		return n;
	}

	int shown(Class<?> type, Texture texture) {
		int n = 0;
		for (Actor a : screen.stage.getActors())
			if (type.isInstance(a) && a.isVisible() && (texture == null
					|| ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion().getTexture() == texture))
				n++;
		return n;
	}

	@Test
	public void modeButtonOpensGameAtStoredLevelAndScore() {
		PreferenceManager.putCurrentLevel(3, 2);
		PreferenceManager.putScore(4000, 2);
		PreferenceManager.putBestScore(7000, 2);
		open(2);
		assertSame(screen, game.getScreen());
		assertEquals(3, screen.level);
		assertEquals(4000, screen.score);
		assertEquals(Constant.getTargetScore(3, 2), screen.target);
		assertEquals(7000, screen.best);
		assertEquals(90, count(false));
	}

	@Test
	public void tapSelectsConnectedGroupAndMovesSelection() {
		open(1);
		deadBoard();
		paint(0, 0, "666");
		paint(5, 5, "77");
		// A lone cell forms no group, so nothing becomes selected.
		tapCell(4, 4);
		assertEquals(0, count(true));
		tapCell(0, 1);
		assertEquals(3, count(true));
		verify(game).playsound(SoundEnum.selectcell);
		assertEquals("3 candies 45 points", screen.selectLabel.getText().toString());
		tapCell(5, 6);
		assertEquals(2, count(true));
		assertTrue(cell(5, 5).selected);
	}

	@Test
	public void tapOnSelectedGroupPopsItOnceStageClearOnce() {
		open(1);
		deadBoard();
		paint(0, 0, "66666");
		// The pairs at 4,4 and 8,8 keep the board alive after the first pop, so levelEnd does not
		// run. 900 plus 125 reaches the level 1 target.
		paint(4, 4, "77");
		paint(8, 8, "88");
		screen.score = 900;
		tapCell(0, 0);
		tapCell(0, 2);
		assertEquals(900 + 125, screen.score);
		assertEquals(85, count(false));
		verify(game).playsound(SoundEnum.explode);
		assertEquals(10, shown(SmallStarActor.class, null));
		assertEquals(1, shown(Image.class, screen.tm.te1));
		verify(game).playsound(SoundEnum.stageclear);
		assertEquals(1, shown(Image.class, screen.tm.tstageclear));
		tapCell(4, 4);
		tapCell(4, 4);
		// Popping the second pair keeps the score above the target, yet stageclear still plays
		// only once.
		verify(game, times(1)).playsound(SoundEnum.stageclear);
	}

	@Test
	public void boardFallsAndEmptyColumnsCloseUpLeft() {
		open(1);
		deadBoard();
		paint(0, 0, "6666666666");
		paint(3, 2, "77");
		paint(8, 8, "88");
		// right must move into the emptied column 0, and above, at 3,4, must end at 2,2 after the
		// column shift and the fall of the pair below it.
		CellActor right = cell(1, 0), above = cell(3, 4);
		tapCell(0, 0);
		tapCell(0, 0);
		assertSame(right, cell(0, 0));
		assertNull(cell(8, 0));
		tapCell(2, 2);
		tapCell(2, 2);
		assertSame(above, cell(2, 2));
		// One second of act finishes the 0.2 second moves, so the actors reach their table
		// positions.
		screen.stage.act(1f);
		assertEquals(screen.gameTable.positionTable[2][2].y, above.getY(), 0);
		assertEquals(screen.gameTable.positionTable[0][0].x, right.getX(), 0);
		assertEquals(screen.score, screen.scoreNumber.getCurrentNumber());
	}

	@Test
	public void quietSpellMakesOneGroupJump() {
		open(1);
		deadBoard();
		paint(4, 4, "66");
		// render adds delta before comparing: 3 is not over 5 but 6 is, and the hint then resets
		// the idle time to 0.
		screen.render(3f);
		assertEquals(0, cell(4, 4).getActions().size);
		screen.render(3f);
		assertEquals(1, cell(4, 4).getActions().size);
		assertEquals(1, cell(4, 5).getActions().size);
		assertEquals(0, cell(4, 6).getActions().size);
		screen.render(1f);
		screen.render(1f);
		assertEquals(0, cell(4, 4).getActions().size);
		// Six more seconds pass hintDelay again, so the hint repeats.
		screen.render(6f);
		assertEquals(1, cell(4, 4).getActions().size);
	}

	@Test
	public void deadBoardAtTargetPassesLevelWithBonus() {
		open(1);
		// Popping the pair leaves two unmatched cells, which is a dead board.
		board("6612");
		screen.score = 480;
		tapCell(0, 0);
		tapCell(0, 0);
		verify(game).playsound(SoundEnum.gotstar);
		verify(game).playsound(SoundEnum.win);
		assertEquals(2, PreferenceManager.getCurrentLevel(1));
		// 480 plus 20 for the pair plus the few-left bonus gives 1000, which is saved with level 2
		// before the new board is dealt.
		assertEquals(1000, PreferenceManager.getScore(1));
		assertEquals(2500, screen.target);
		assertEquals(90, count(false));
	}

	@Test
	public void deadBoardBelowTargetIsGameOver() {
		PreferenceManager.putCurrentLevel(3, 1);
		PreferenceManager.putScore(3000, 1);
		PreferenceManager.putBestScore(100, 1);
		open(1);
		board("6612");
		tapCell(0, 0);
		tapCell(0, 0);
		verify(game).playsound(SoundEnum.gameover);
		// 3000 plus 20 plus the bonus is 3520, below the level 3 target but above the stored best
		// of 100.
		assertEquals(3520, PreferenceManager.getBestScore(1));
		assertEquals(1, PreferenceManager.getCurrentLevel(1));
		assertEquals(0, PreferenceManager.getScore(1));
		// After game over the tap hits the overlay's mask, which returns to the menu.
		tapCell(0, 0);
		assertSame(game.getMainScreen(), game.getScreen());
	}

	@Test
	public void scorePanelShowsLevelTargetScoreBestAndBar() {
		PreferenceManager.putCurrentLevel(2, 1);
		PreferenceManager.putScore(1250, 1);
		PreferenceManager.putBestScore(9000, 1);
		open(1);
		assertEquals(2, screen.levelNumber.getCurrentNumber());
		assertEquals(2500, screen.targetNumber.getCurrentNumber());
		assertEquals(1250, screen.scoreNumber.getCurrentNumber());
		assertEquals(9000, screen.bestNumber.getCurrentNumber());
		assertEquals(220, screen.yellow.getWidth(), 0.01);
	}

	@Test
	public void pauseKeepsTapsOffBoardUntilResumed() {
		open(1);
		deadBoard();
		paint(0, 0, "66");
		// 528, 888 is the centre of the pause image: 496 plus 32 and 856 plus 32.
		Headless.tap(528, 888);
		tapCell(0, 0);
		assertEquals(0, count(true));
		Headless.click("resume");
		tapCell(0, 0);
		assertEquals(2, count(true));
		Headless.tap(528, 888);
		Headless.click("home");
		assertSame(game.getMainScreen(), game.getScreen());
	}

	@Test
	public void bonusOnlyBelowNumBonusCandiesLeft() {
		open(1);
		// 17 cells; popping the pair leaves 15 and no bonus. The second board has one cell fewer,
		// so 14 remain and the bonus is paid.
		board("6652413524", "2413524");
		tapCell(0, 0);
		tapCell(0, 0);
		assertEquals(20, screen.score);
		// Game over reset the mode to level 1 with a score of 0, so start deals level 1 from a
		// score of 0.
		screen.start(1);
		board("6652413524", "241352");
		tapCell(0, 0);
		tapCell(0, 0);
		assertEquals(20 + Constant.score_bonus, screen.score);
		verify(game, times(1)).playsound(SoundEnum.gotstar);
	}

	@Test
	public void emptyBoardIsDeadAndAnyPairIsNot() {
		open(1);
		// Two single cells side by side in the bottom row match each other, so the board is alive.
		board("1", "1");
		assertFalse(TableChecker.checkDead(screen.gameTable));
		board();
		assertTrue(TableChecker.checkDead(screen.gameTable));
	}

	@Test
	public void targetTablesPerMode() {
		assertEquals(8500, Constant.getTargetScore(5, 1));
		assertEquals(9500, Constant.getTargetScore(5, 2));
		assertEquals(1500, Constant.getTargetScore(1, 2));
		assertEquals(Constant.getTargetScore(4, 3), Constant.getTargetScore(4, 7));
	}
}
