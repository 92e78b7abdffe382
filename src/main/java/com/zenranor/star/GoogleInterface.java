/*
 * Operations a platform layer supplies for sign-in, sign-out, score submission and score
 * retrieval.
 */
package com.zenranor.star;

public interface GoogleInterface {
	public void Login();

	public void LogOut();

	public boolean getSignedIn();

	public void submitScore(int hs);

	public void getScores();

	public void getScoresData();
}
