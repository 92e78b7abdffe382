/*
 * Static accessors that read and write progress and the sound switch in the libGDX Preferences
 * file levelconfig.cfg. Level, current score and best score each have three keys chosen by which:
 * 1 and 2 pick their own keys, and any other value falls through to the third. Every put method
 * flushes at once, so the value is written to storage immediately. When a key is absent, level
 * reads as 1, scores as 0 and the sound flag as 1.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceManager {

	static String STR_CURR_LEVEL1 = "currentlevel1";
	static String STR_CURR_LEVEL2 = "currentlevel2";
	static String STR_CURR_LEVEL3 = "currentlevel3";
	static String STR_CURR_SCORE1 = "currentscore1";
	static String STR_CURR_SCORE2 = "currentscore2";
	static String STR_CURR_SCORE3 = "currentscore3";
	static String STR_BEST_SCORE1 = "bestscore1";
	static String STR_BEST_SCORE2 = "bestscore2";
	static String STR_BEST_SCORE3 = "bestscore3";
	static String STR_CELL_SAVED = "cellsaved";
	static String STR_SOUND_FLAG = "soundflag";

	public static int getCurrentLevel(int which) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		// A which of 3, 0 or any negative number all read the level-3 key.
		if (which == 1)
			return prefs.getInteger(STR_CURR_LEVEL1, 1);
		if (which == 2)
			return prefs.getInteger(STR_CURR_LEVEL2, 1);
		else
			return prefs.getInteger(STR_CURR_LEVEL3, 1);

	}

	public static void putCurrentLevel(int level, int which) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		if (which == 1)
			prefs.putInteger(STR_CURR_LEVEL1, level);
		else if (which == 2)
			prefs.putInteger(STR_CURR_LEVEL2, level);
		else
			prefs.putInteger(STR_CURR_LEVEL3, level);
		// Without flush the put stays only in memory and can be lost if the app is killed.
		prefs.flush();
	}

	/**
	 * getScore, getBestScore and putBestScore are package-private, so only classes in
	 * com.zenranor.star can reach them.
	 */
	static int getScore(int which) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		if (which == 1)
			return prefs.getInteger(STR_CURR_SCORE1, 0);
		else if (which == 2)
			return prefs.getInteger(STR_CURR_SCORE2, 0);
		else
			return prefs.getInteger(STR_CURR_SCORE3, 0);

	}

	public static void putScore(int score, int which) {

		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");

		if (which == 1)
			prefs.putInteger(STR_CURR_SCORE1, score);
		else if (which == 2)
			prefs.putInteger(STR_CURR_SCORE2, score);
		else
			prefs.putInteger(STR_CURR_SCORE3, score);
		prefs.flush();

	}

	static int getBestScore(int which) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		if (which == 1)
			return prefs.getInteger(STR_BEST_SCORE1, 0);
		else if (which == 2)
			return prefs.getInteger(STR_BEST_SCORE2, 0);
		else
			return prefs.getInteger(STR_BEST_SCORE3, 0);

	}

	static void putBestScore(int score, int which) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");

		if (which == 1)
			prefs.putInteger(STR_BEST_SCORE1, score);
		else if (which == 2)
			prefs.putInteger(STR_BEST_SCORE2, score);
		else
			prefs.putInteger(STR_BEST_SCORE3, score);
		prefs.flush();

	}

	public static int getSoundFlag() {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		// Default 1 means sound is on until the player turns it off; CandyGame then starts the
		// music from this value.
		return prefs.getInteger(STR_SOUND_FLAG, 1);
	}

	public static void putSoundFlag(int flag) {
		Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
		prefs.putInteger(STR_SOUND_FLAG, flag);
		prefs.flush();

	}

}
