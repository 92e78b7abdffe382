/*
 * Boots the libGDX game and owns its shared audio and assets. create() queues the sprite atlas and
 * background texture in an AssetManager, opens a looping background track and eight effect sounds,
 * then shows FlashScreen. Each render() first lets the current screen draw. After three seconds of
 * accumulated frame time it pumps the AssetManager every frame until loading completes, then
 * builds MainScreen, switches to it and starts the music once. playsound() and the music share
 * soundflag, which playbgMusic keeps in step with the stored preference.
 */
package com.zenranor.popstar.candy;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.zenranor.star.FlashScreen;
import com.zenranor.star.GameScreen;
import com.zenranor.star.MainScreen;
import com.zenranor.star.PreferenceManager;
import com.zenranor.star.SoundEnum;

public class CandyGame extends Game {

	/**
	 * Assets are only queued by loadTexture and are ready only after update() has returned true in
	 * render().
	 */
	public AssetManager assetManager;// 加载图片的

	@Override
	public void create() {
		loadTexture();
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/background.mp3"));
		music.setLooping(true);

		sound_btn = Gdx.audio.newSound(Gdx.files.internal("sound/ui_touch.ogg"));
		sound_select = Gdx.audio.newSound(Gdx.files.internal("sound/sound_select.ogg"));
		sound_broken = Gdx.audio.newSound(Gdx.files.internal("sound/erase.ogg"));
		sound_stageclear = Gdx.audio.newSound(Gdx.files.internal("sound/erase1.ogg"));
		sound_fire = Gdx.audio.newSound(Gdx.files.internal("sound/erase.ogg"));
		sound_win = Gdx.audio.newSound(Gdx.files.internal("sound/sound_isgreat.ogg"));
		sound_gameover = Gdx.audio.newSound(Gdx.files.internal("sound/drm_fail.ogg"));
		sound_getstar = Gdx.audio.newSound(Gdx.files.internal("sound/bubble_burst_coin.mp3"));

		// FlashScreen stays up at least three seconds; render() replaces it with MainScreen once
		// loading has also finished.
		setScreen(new FlashScreen(this));

	}

	MainScreen mainScreen;
	GameScreen gameScreen;
	float time = 0;
	/**
	 * Becomes true when MainScreen is created, so the load-and-switch block in render() runs its
	 * switch only once.
	 */
	boolean hasinit;
	Sound sound_select;
	Sound sound_btn;
	Sound sound_broken;
	Sound sound_fire;
	Sound sound_win;
	Sound sound_gameover;
	Sound sound_getstar;
	Sound sound_stageclear;
	/**
	 * At 0, playsound() plays nothing. playbgMusic() sets it from the stored sound flag in
	 * PreferenceManager, so the effects follow the music switch.
	 */
	public int soundflag;

	void loadTexture() {// 加载需要的图片
		hasinit = false;
		assetManager = new AssetManager();

		assetManager.load("image/pack", TextureAtlas.class);
		assetManager.load("image/mainbg.png", Texture.class);

	}

	Music music;

	public void playbgMusic() {

		// The stored flag defaults to 1 when it was never saved, so music and effects start on at
		// first launch.
		soundflag = PreferenceManager.getSoundFlag();
		if (PreferenceManager.getSoundFlag() == 1)
			music.play();

	}

	public void playbgMusic(boolean ifplay) {
		soundflag = ifplay ? 1 : 0;
		if (ifplay) {
			music.play();
			PreferenceManager.putSoundFlag(1);
		} else {
			music.pause();
			PreferenceManager.putSoundFlag(0);
		}

	}

	public CandyGame() {
	}

	MainActivity activity;

	public MainActivity getActivity() {
		return activity;
	}

	public void setActivity(MainActivity activity) {
		this.activity = activity;
	}

	public MainScreen getMainScreen() {
		return mainScreen;
	}

	/**
	 * Created on first request and reused afterwards; dispose() releases it only if it was ever
	 * created.
	 */
	public GameScreen getGameScreen() {
		if (gameScreen == null)
			gameScreen = new GameScreen(this);
		return gameScreen;
	}

	public CandyGame(MainActivity activity) {
		this.activity = activity;
	}

	public void playsound(SoundEnum se) {

		if (soundflag == 0)
			return;

		switch (se) {
		case btnclick:
			sound_btn.play();
			break;
		case selectcell:
			sound_select.play();
			break;
		case explode:
			sound_broken.play();
			break;
		case stageclear:
			sound_stageclear.play();
			break;
		case win:
			sound_win.play();
			break;
		case gameover:
			sound_gameover.play();
			break;
		case gotstar:
			sound_getstar.play();
			break;
		default:
			break;
		}

	}

	public void render() {
		super.render();
		time += Gdx.graphics.getDeltaTime();
		// At 60 fps, time passes 3 after about 180 frames. From then on, each frame advances
		// loading one step until update() returns true.
		if (time > 3 && !hasinit) {
			if (assetManager.update()) {
				hasinit = true;
				mainScreen = new MainScreen(this);
				setScreen(mainScreen);
				playbgMusic();
			}
		}
	}

	/**
	 * Releases everything loaded in create() and loadTexture(), and the screens.
	 */
	public void dispose() {
		assetManager.dispose();
		music.dispose();
		sound_btn.dispose();
		sound_select.dispose();
		sound_broken.dispose();
		sound_getstar.dispose();
		sound_stageclear.dispose();
		sound_fire.dispose();
		sound_win.dispose();
		sound_gameover.dispose();
		if (mainScreen != null)
			mainScreen.dispose();
		if (gameScreen != null)
			gameScreen.dispose();
		super.dispose();
	}
}
