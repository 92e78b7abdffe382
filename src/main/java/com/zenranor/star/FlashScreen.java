/*
 * Holds one stage with a centred loading label over a plain clear colour. render only clears and
 * draws, since the label never moves, and hide frees the stage and font that the constructor
 * created.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zenranor.popstar.candy.CandyGame;
import com.zenranor.popstar.candy.Constant;

// shown while CandyGame loads its assets
public class FlashScreen extends ScreenAdapter {

	Stage stage;
	BitmapFont font;

	public FlashScreen(CandyGame game) {
		// StretchViewport maps the fixed world size onto any window, so a label placed at half the
		// world size stays in the middle.
		stage = new Stage(new StretchViewport(Constant.defaultScnW, Constant.defaultScnH));
		font = new BitmapFont();
		FixedLabel label = new FixedLabel(new LabelStyle(font, Color.WHITE), Constant.defaultScnW / 2f,
				Constant.defaultScnH / 2f);
		label.setText("Loading...");
		stage.addActor(label);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.1f, 0.3f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera, so world 0,0 stays at the bottom-left after a resize.
		stage.getViewport().update(width, height, true);
	}

	/**
	 * The flash screen is never shown again, so it is released when the main screen replaces it.
	 */
	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void dispose() {
		stage.dispose();
		font.dispose();
	}
}
