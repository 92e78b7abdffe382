/*
 * Runs one mode's play on a single Stage. start loads the mode's saved level and scores and deals
 * a board. Taps on the board image go to touch, which selects a group through TableChecker or, on
 * a second tap, pops it. pop scores the group, lets fall compact gameTable.starTable, and calls
 * levelEnd once the board is dead. levelEnd either deals the next level or ends the game behind an
 * overlay. state, overlay and idleTime decide whether taps count and when render shows a hint, and
 * the four number actors share one digit list.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zenranor.popstar.candy.CandyGame;
import com.zenranor.popstar.candy.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// the board of one mode: select, pop, fall, hint, level end, pause
public class GameScreen extends ScreenAdapter {

	/**
	 * render compares against this with a strict greater-than after adding delta, so frames of 3
	 * and then 3 seconds trigger a hint but a single 3 does not.
	 */
	static final float hintDelay = 5;

	CandyGame game;
	TextureManager tm;
	GameState state;
	Stage stage;
	TextureAtlas atlas;
	BitmapFont font;
	GameTable gameTable;
	ScoreRule scoreRule = new ScoreRule();
	Random random = new Random();
	// 60: the width between the margins over 9 columns
	int blockWidth = (Constant.defaultScnW - 2 * GameTable.leftMargin) / Constant.colnum;
	FixedTextureRegion[] candies;
	FixedTextureRegion bubble;
	// digit images 0-9, shared by the four numbers
	List<FixedTextureRegion> digits = new ArrayList<FixedTextureRegion>();

	/**
	 * which is the mode digit taken from the menu button. level, score and best are stored per
	 * mode, and target is recomputed each time a level is dealt.
	 */
	int which, level, score, target, best;
	int selectNum;
	/**
	 * Limits the stage-clear banner and sound to once per level; only newLevel resets it.
	 */
	boolean cleared;
	float idleTime;

	NumberActor levelNumber, targetNumber, scoreNumber, bestNumber;
	FixedLabel selectLabel;
	Image yellow;
	Image stageClear;
	/**
	 * Non-null while the pause or game-over layer is up; render holds back hints during that time.
	 */
	Group overlay;

	public GameScreen(CandyGame game) {
		this.game = game;
		state = GameState.Init;
		tm = new TextureManager();
		tm.load();
		candies = new FixedTextureRegion[] { new FixedTextureRegion(tm.tcandy1), new FixedTextureRegion(tm.tcandy2),
				new FixedTextureRegion(tm.tcandy3), new FixedTextureRegion(tm.tcandy4),
				new FixedTextureRegion(tm.tcandy5) };
		bubble = new FixedTextureRegion(tm.ticeblock);
		atlas = game.assetManager.get("image/pack", TextureAtlas.class);
		stage = new Stage(new StretchViewport(Constant.defaultScnW, Constant.defaultScnH));
		gameTable = new GameTable(blockWidth);
		for (int i = 0; i < 10; i++)
			digits.add(new FixedTextureRegion(atlas.findRegion("num", i)));

		image(tm.tgamebg, 0, 0, Constant.defaultScnW, Constant.defaultScnH);
		Image zone = image(tm.tgamezone, GameTable.leftMargin, gameTable.bottom, blockWidth * Constant.colnum,
				blockWidth * Constant.rownum);
		// Cells have touch disabled, so board taps fall through to this image. Their stage
		// coordinates go to touch, and returning true claims the touch.
		zone.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touch(event.getStageX(), event.getStageY());
				return true;
			}
		});

		image(tm.tgamelevel, 20, 890, 100, 40);
		levelNumber = number(170, 895);
		image(tm.tgametarget, 280, 890, 100, 40);
		targetNumber = number(430, 895);
		image(tm.tgamescore, 20, 830, 100, 40);
		scoreNumber = number(170, 835);
		image(tm.tgamebest, 280, 830, 100, 40);
		bestNumber = number(430, 835);
		image(tm.tgamegrey, 20, 785, 440, 20);
		yellow = image(tm.tgameyellow, 20, 785, 0, 20);

		Image pause = image(tm.tbtnpause, 496, 856, 64, 64);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showPause();
			}
		});

		font = new BitmapFont();
		selectLabel = new FixedLabel(new LabelStyle(font, Color.WHITE), Constant.defaultScnW / 2f, 750);
		stage.addActor(selectLabel);
		// Candies dealt later are drawn above this banner, which is why pop brings it to the front
		// when it shows it.
		stageClear = image(tm.tstageclear, 138, 420, 300, 120);
	}

	Image image(Texture texture, float x, float y, float width, float height) {
		Image image = new Image(texture);
		image.setBounds(x, y, width, height);
		stage.addActor(image);
		return image;
	}

	NumberActor number(float x, float y) {
		NumberActor number = new NumberActor(digits);
		number.setBlockWidth(20);
		number.setBounds(x, y, 20, 30);
		stage.addActor(number);
		return number;
	}

	/**
	 * Opens the game in mode which, at its stored level and score.
	 */
	public void start(int which) {
		// newLevel needs which and level to find the target. setScreen comes last, so show hands
		// input to a board that is already dealt.
		this.which = which;
		level = PreferenceManager.getCurrentLevel(which);
		score = PreferenceManager.getScore(which);
		best = PreferenceManager.getBestScore(which);
		newLevel();
		game.setScreen(this);
	}

	/**
	 * A full board of random candies for the current level.
	 */
	void newLevel() {
		target = Constant.getTargetScore(level, which);
		cleared = false;
		stageClear.setVisible(false);
		if (overlay != null)
			overlay.remove();
		overlay = null;
		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				// Cells from the previous board leave the stage before they are replaced; slots
				// emptied by pops are already null.
				if (gameTable.starTable[i][j] != null)
					gameTable.starTable[i][j].remove();
				// Five candy images give an index of 0 to 4; colorIndex keeps that index plus one,
				// so 1 to 5.
				int color = random.nextInt(candies.length);
				CellActor cell = new CellActor(color + 1, candies[color], bubble);
				cell.setBounds(gameTable.positionTable[i][j].x, gameTable.positionTable[i][j].y, blockWidth,
						blockWidth);
				cell.setTouchable(Touchable.disabled);
				stage.addActor(cell);
				gameTable.starTable[i][j] = cell;
			}
		}
		selectLabel.setText("");
		showNumbers();
		idleTime = 0;
		state = GameState.Game;
	}

	void showNumbers() {
		levelNumber.setCurrentNumber(level);
		targetNumber.setCurrentNumber(target);
		scoreNumber.setCurrentNumber(score);
		bestNumber.setCurrentNumber(best);
		// The bar's share of 440 wide, capped at full: a score of 1250 against a target of 2500
		// gives 220.
		yellow.setWidth(440f * Math.min(1f, score / (float) target));
	}

	/**
	 * A tap at stage coordinates x, y on the board: the first tap selects a group, a tap on the
	 * selected group pops it.
	 */
	void touch(float x, float y) {
		// Every tap resets the hint timer, including taps that are ignored below.
		idleTime = 0;
		if (state != GameState.Game)
			return;
		// The int cast happens before the division: a tap 150 past the margin with a blockWidth of
		// 60 gives column 2.
		int col = (int) (x - GameTable.leftMargin) / blockWidth;
		int row = (int) (y - gameTable.bottom) / blockWidth;
		CellActor cell = gameTable.starTable[col][row];
		if (cell == null)
			return;
		if (cell.selected) {
			pop();
			return;
		}
		// Clearing every mark first means a new selection never merges with the previous one.
		for (CellActor[] column : gameTable.starTable)
			for (CellActor c : column)
				if (c != null)
					c.selected = false;
		selectNum = TableChecker.doSameCheck(gameTable, col, row);
		if (selectNum > 1) {
			game.playsound(SoundEnum.selectcell);
			selectLabel.setText(selectNum + " candies " + scoreRule.scorevalue(selectNum) + " points");
		} else
			selectLabel.setText("");
	}

	/**
	 * Removes the selected group, scores it, then lets the board fall and checks for the level end.
	 */
	void pop() {
		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				CellActor cell = gameTable.starTable[i][j];
				if (cell == null || !cell.selected)
					continue;
				// Two stars per removed candy, one for d = -1 and one for d = 1, so popping five
				// candies makes ten.
				for (int d = -1; d <= 1; d += 2) {
					SmallStarActor star = new SmallStarActor(cell.colorIndex, cell.tr, d, 1);
					star.setBounds(cell.getX(), cell.getY(), blockWidth / 3f, blockWidth / 3f);
					stage.addActor(star);
				}
				cell.remove();
				gameTable.starTable[i][j] = null;
			}
		}
		// selectNum still holds the size from the selecting tap; the tests score 20, 45 and 125
		// for 2, 3 and 5 candies.
		score += scoreRule.scorevalue(selectNum);
		game.playsound(SoundEnum.explode);
		selectLabel.setText("");
		// Picks the praise texture by size band: 10 and up, 7 to 9, or 5 to 6. Fewer than 5 shows
		// none.
		Texture praise = selectNum >= 10 ? tm.te3 : selectNum >= 7 ? tm.te2 : selectNum >= 5 ? tm.te1 : null;
		if (praise != null)
			image(praise, 188, 560, 200, 100).addAction(Actions.sequence(Actions.delay(1f), Actions.removeActor()));
		if (!cleared && score >= target) {
			cleared = true;
			game.playsound(SoundEnum.stageclear);
			stageClear.setVisible(true);
			stageClear.toFront();
		}
		// fall runs before the dead check and the number update, so both see the compacted board
		// and the new score.
		fall();
		showNumbers();
		if (TableChecker.checkDead(gameTable))
			levelEnd();
	}

	/**
	 * Candies fall into the gaps below them and empty columns close up to the left.
	 */
	void fall() {
		// Columns before to are packed, and columns from to up to i-1 are already empty, so a
		// moved candy never lands on another.
		int to = 0;
		for (int i = 0; i < Constant.colnum; i++) {
			int k = 0;
			for (int j = 0; j < Constant.rownum; j++) {
				CellActor cell = gameTable.starTable[i][j];
				if (cell == null)
					continue;
				// Clearing the old slot first keeps a candy that stays put, where to equals i and
				// k equals j, from being erased.
				gameTable.starTable[i][j] = null;
				gameTable.starTable[to][k] = cell;
				// The table changes at once, while the actor slides to its new place over 0.2
				// seconds.
				cell.addAction(Actions.moveTo(gameTable.positionTable[to][k].x, gameTable.positionTable[to][k].y,
						0.2f));
				k++;
			}
			// An empty column leaves to unchanged, so the next column shifts left into the gap.
			if (k > 0)
				to++;
		}
	}

	/**
	 * The board is dead: a bonus for few candies left, then the next level or game over.
	 */
	void levelEnd() {
		int left = 0;
		for (CellActor[] column : gameTable.starTable)
			for (CellActor c : column)
				if (c != null)
					left++;
		// The bonus needs strictly fewer than num_bonus candies left: in the tests, 15 left earns
		// nothing and 14 left earns it.
		if (left < Constant.num_bonus) {
			score += Constant.score_bonus;
			game.playsound(SoundEnum.gotstar);
		}
		if (score >= target) {
			game.playsound(SoundEnum.win);
			level++;
			// Level and score are saved before the new board is dealt, and the score carries on
			// into the next level.
			PreferenceManager.putCurrentLevel(level, which);
			PreferenceManager.putScore(score, which);
			newLevel();
			return;
		}
		state = GameState.Over;
		game.playsound(SoundEnum.gameover);
		if (score > best) {
			best = score;
			PreferenceManager.putBestScore(best, which);
		}
		// The next start of this mode begins at level 1 with a score of 0, while this screen keeps
		// showing the final score.
		PreferenceManager.putCurrentLevel(1, which);
		PreferenceManager.putScore(0, which);
		// Skipped when there is no activity or the player is not signed in.
		if (game.getActivity() != null && game.getActivity().getSignedIn())
			game.getActivity().submitScore(score);
		showNumbers();
		showOverlay().addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(game.getMainScreen());
			}
		});
	}

	/**
	 * The dark overlay, with a MaskActor that keeps taps off the board.
	 */
	MaskActor showOverlay() {
		// Whoever closes this layer must also set overlay back to null, as newLevel and the pause
		// listener do, or hints stay off.
		overlay = new Group();
		Image dark = new Image(tm.black80);
		dark.setSize(Constant.defaultScnW, Constant.defaultScnH);
		overlay.addActor(dark);
		MaskActor mask = new MaskActor();
		mask.setSize(Constant.defaultScnW, Constant.defaultScnH);
		overlay.addActor(mask);
		stage.addActor(overlay);
		return mask;
	}

	void showPause() {
		game.playsound(SoundEnum.btnclick);
		showOverlay();
		ChangeListener listener = new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.playsound(SoundEnum.btnclick);
				overlay.remove();
				overlay = null;
				// idleTime keeps growing during a pause, so a hint can fire on the first frame
				// after resume.
				if (actor.getName().equals("home"))
					game.setScreen(game.getMainScreen());
			}
		};
		for (String name : new String[] { "resume", "home" }) {
			Button button = new Button(new TextureRegionDrawable(atlas.findRegion(name)));
			button.setName(name);
			button.setBounds(168, name.equals("resume") ? 520 : 380, 240, 100);
			button.addListener(listener);
			overlay.addActor(button);
		}
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * After hintDelay seconds without a tap, one group jumps.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		idleTime += delta;
		if (state == GameState.Game && overlay == null && idleTime > hintDelay) {
			idleTime = 0;
			TableChecker.cellJump4Hint(gameTable, blockWidth);
		}
		// act runs before draw, so moves and delays advance in this frame.
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		tm.dispose();
		stage.dispose();
		font.dispose();
	}
}
