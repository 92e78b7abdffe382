/*
 * Builds the menu once, on its own stage: three mode buttons, a sound toggle and, when there is an
 * activity, a leaderboard button. All of them share one listener that tells them apart by actor
 * name. A mode button hands its digit to GameScreen.start, which deals the board and switches
 * screens, and show gives this stage the input again whenever the menu returns.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zenranor.popstar.candy.CandyGame;
import com.zenranor.popstar.candy.Constant;

// main menu: the three modes, the sound switch and the leaderboard
public class MainScreen extends ScreenAdapter {

	CandyGame game;
	Stage stage;
	TextureAtlas atlas;

	/**
	 * Every button plays the click, then acts by its name: mode1 to mode3 open the game in that
	 * mode.
	 */
	ChangeListener listener = new ChangeListener() {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			game.playsound(SoundEnum.btnclick);
			String name = actor.getName();
			// The new checked state goes to playbgMusic; the test sees the music pause and the
			// saved flag become 0 when the toggle turns off.
			if (name.equals("sound"))
				game.playbgMusic(((Button) actor).isChecked());
			else if (name.equals("board")) {
				// The board button exists only when there is an activity, so this branch always
				// has one.
				if (game.getActivity().getSignedIn())
					game.getActivity().getScores();
				else
					game.getActivity().Login();
			} else
				game.getGameScreen().start(name.charAt(4) - '0');
		}
	};

	public MainScreen(CandyGame game) {
		this.game = game;
		stage = new Stage(new StretchViewport(Constant.defaultScnW, Constant.defaultScnH));
		atlas = game.assetManager.get("image/pack", TextureAtlas.class);
		Image bg = new Image(game.assetManager.get("image/mainbg.png", Texture.class));
		bg.setSize(Constant.defaultScnW, Constant.defaultScnH);
		stage.addActor(bg);
		// Mode i sits at y = 640 - 140 i, so modes 1 to 3 are at 500, 360 and 220.
		for (int i = 1; i <= 3; i++)
			addButton(new Button(drawable("mode" + i)), "mode" + i, 168, 640 - 140 * i, 240, 100);
		// The checked state draws soundon; a saved flag of 1 starts the toggle checked.
		Button sound = new Button(drawable("soundoff"), null, drawable("soundon"));
		sound.setChecked(PreferenceManager.getSoundFlag() == 1);
		addButton(sound, "sound", 40, 40, 80, 80);
		if (game.getActivity() != null)
			addButton(new Button(drawable("board")), "board", 456, 40, 80, 80);
	}

	TextureRegionDrawable drawable(String region) {
		return new TextureRegionDrawable(atlas.findRegion(region));
	}

	void addButton(Button button, String name, float x, float y, float width, float height) {
		button.setName(name);
		button.setBounds(x, y, width, height);
		button.addListener(listener);
		stage.addActor(button);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
