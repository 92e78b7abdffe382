package com.zenranor.popstar.candy;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.zenranor.star.MainScreen;

import org.mockito.ArgumentCaptor;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * libGDX's headless backend for the tests: a mocked GL that compiles every shader, mocked audio,
 * one second a frame and a 576 x 960 window.
 */
public class Headless {

	public static GL20 gl;
	public static List<Disposable> audio;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		config.preferencesDirectory = ".candy-test-prefs/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		Gdx.graphics = spy(Gdx.graphics);
		doReturn(1f).when(Gdx.graphics).getDeltaTime();
		doReturn(Constant.defaultScnW).when(Gdx.graphics).getWidth();
		doReturn(Constant.defaultScnH).when(Gdx.graphics).getHeight();
		Gdx.input = mock(Input.class);
	}

	/**
	 * A CandyGame through create(). The preferences stay as the last game left them.
	 */
	public static CandyGame newGame() {
		gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(),
				eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(),
				eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		audio = new ArrayList<Disposable>();
		Gdx.audio = mock(Audio.class, i -> {
			Disposable made = (Disposable) mock(i.getMethod().getReturnType());
			audio.add(made);
			return made;
		});
		CandyGame game = new CandyGame();
		game.create();
		return game;
	}

	/**
	 * Renders frames until the flash screen gives way to the main screen.
	 */
	public static CandyGame toMainScreen(CandyGame game) throws InterruptedException {
		for (int i = 0; i < 500 && !(game.getScreen() instanceof MainScreen); i++) {
			game.render();
			Thread.sleep(5);
		}
		return game;
	}

	public static void clearPreferences() {
		Gdx.app.getPreferences("levelconfig.cfg").clear();
	}

	/**
	 * The stage of the screen shown last, which takes the input.
	 */
	public static Stage stage() {
		ArgumentCaptor<InputProcessor> input = ArgumentCaptor.forClass(InputProcessor.class);
		verify(Gdx.input, atLeastOnce()).setInputProcessor(input.capture());
		return (Stage) input.getValue();
	}

	/**
	 * A touch down and up at x, y of the 576 x 960 world.
	 */
	public static void tap(float x, float y) {
		int screenX = (int) x;
		int screenY = Constant.defaultScnH - 1 - (int) y;
		stage().touchDown(screenX, screenY, 0, 0);
		stage().touchUp(screenX, screenY, 0, 0);
	}

	/**
	 * Taps the middle of the actor of that name.
	 */
	public static void click(String name) {
		Actor actor = stage().getRoot().findActor(name);
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(middle.x, middle.y);
	}
}
