/*
 * Passes itself to CandyGame, so the game reaches these methods through GoogleInterface. Each
 * method is one call on the games field, and the three leaderboard calls look up the same id
 * string resource each time.
 */
package com.zenranor.popstar.candy;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.zenranor.star.GoogleInterface;

import games.GamesService;

/**
 * Android start: runs CandyGame in libGDX's Android backend and hands sign-in and leaderboard
 * calls to the games service.
 */
public class MainActivity extends AndroidApplication implements GoogleInterface {

	/**
	 * Holds the sign-in state for this activity's lifetime; as the test shows, a new activity
	 * starts with a service that is signed out.
	 */
	GamesService games = new GamesService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(new CandyGame(this), new AndroidApplicationConfiguration());
	}

	public void Login() {
		games.signIn();
	}

	public void LogOut() {
		games.signOut();
	}

	public boolean getSignedIn() {
		return games.isSignedIn();
	}

	public void submitScore(int hs) {
		games.submitScore(getString(R.string.leaderBoardID), hs);
	}

	public void getScores() {
		games.showLeaderboard(getString(R.string.leaderBoardID));
	}

	public void getScoresData() {
		games.loadScores(getString(R.string.leaderBoardID));
	}
}
