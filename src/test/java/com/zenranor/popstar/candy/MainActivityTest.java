/*
 * Runs MainActivity under Robolectric. It checks that onCreate installs the activity as the libGDX
 * application with CandyGame holding it, and that sign-in, score submission and sign-out reach the
 * games service.
 */
package com.zenranor.popstar.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

	@Test
	public void onCreateRunsCandyGameWithTheActivity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// setup drives onCreate, whose initialize call makes the activity Gdx.app.
		assertSame(activity, Gdx.app);
		assertSame(activity, ((CandyGame) activity.getApplicationListener()).getActivity());
	}

	@Test
	public void signInAndScoresReachTheLeaderboard() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(activity.getSignedIn());
		activity.Login();
		assertTrue(activity.getSignedIn());
		activity.submitScore(300);
		activity.submitScore(900);
		activity.getScores();
		// The scores come back highest first, 900 before 300, whatever order they were submitted
		// in.
		assertEquals(Arrays.asList(900, 300), activity.games.loadScores(activity.getString(R.string.leaderBoardID)));
		activity.LogOut();
		assertFalse(activity.getSignedIn());
	}
}
