/*
 * Drives a real CandyGame on the Headless backend, from create through the flash screen to the
 * menu. It checks the timing of the switch, that the sound toggle persists across a restart
 * through the preferences, and that dispose frees every texture and audio object the game made.
 */
package com.zenranor.popstar.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Disposable;
import com.zenranor.star.FlashScreen;
import com.zenranor.star.PreferenceManager;
import com.zenranor.star.SoundEnum;

import org.junit.Test;

public class CandyGameTest {

	@Test
	public void flashScreenGivesWayToMainScreenAfterThreeSecondsOnceLoaded() throws Exception {
		Headless.clearPreferences();
		CandyGame game = Headless.newGame();
		// Each headless frame reports a delta of one second; after three frames the flash screen
		// must still be showing.
		for (int i = 0; i < 3; i++) {
			game.render();
			Thread.sleep(100);
			assertTrue(game.getScreen() instanceof FlashScreen);
		}
		Headless.toMainScreen(game);
		assertTrue(game.time > 3);
		assertTrue(game.assetManager.isLoaded("image/pack") && game.assetManager.isLoaded("image/mainbg.png"));
		assertEquals(game.mainScreen, game.getScreen());
		// Music starts with the menu, because cleared preferences leave the sound on, as the
		// checked toggle in the next test shows.
		verify(game.music).play();
	}

	@Test
	public void soundSwitchStopsMusicAndEffectsAndHoldsOnNextStart() throws Exception {
		Headless.clearPreferences();
		CandyGame game = Headless.toMainScreen(Headless.newGame());
		assertTrue(((Button) Headless.stage().getRoot().findActor("sound")).isChecked());
		game.playsound(SoundEnum.selectcell);
		Headless.click("sound");
		verify(game.music).pause();
		assertEquals(0, PreferenceManager.getSoundFlag());
		game.playsound(SoundEnum.selectcell);
		// times(1) counts only the play made before the toggle; the call after it is muted.
		verify(game.sound_select, times(1)).play();

		CandyGame next = Headless.toMainScreen(Headless.newGame());
		// The second game reads the saved flag of 0, so neither music nor effects play and the
		// toggle starts unchecked.
		verify(next.music, never()).play();
		assertFalse(((Button) Headless.stage().getRoot().findActor("sound")).isChecked());
		next.playsound(SoundEnum.win);
		verify(next.sound_win, never()).play();
	}

	@Test
	public void disposeReleasesEveryTextureSoundAndMusic() throws Exception {
		CandyGame game = Headless.toMainScreen(Headless.newGame());
		// Opening a mode builds GameScreen, so its textures are counted too.
		Headless.click("mode1");
		game.dispose();
		// newGame replaces Headless.gl, so these counts cover only this game's calls.
		long made = mockingDetails(Headless.gl).getInvocations().stream()
				.filter(i -> i.getMethod().getName().equals("glGenTexture")).count();
		long released = mockingDetails(Headless.gl).getInvocations().stream()
				.filter(i -> i.getMethod().getName().equals("glDeleteTexture")).count();
		// Requiring more than 20 keeps two zero counts from passing the equality check.
		assertTrue(made > 20);
		assertEquals(made, released);
		for (Disposable d : Headless.audio)
			verify(d).dispose();
	}
}
