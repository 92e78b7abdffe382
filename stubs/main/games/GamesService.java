package games;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the games sign-in and leaderboard service, which can't be had here: it keeps in
 * memory whether the player is signed in and the scores submitted to each leaderboard id.
 */
public class GamesService {

	boolean signedIn;
	Map<String, List<Integer>> boards = new HashMap<String, List<Integer>>();

	public void signIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void submitScore(String leaderboardId, int score) {
		boards.computeIfAbsent(leaderboardId, id -> new ArrayList<Integer>()).add(score);
	}

	/**
	 * The leaderboard's scores, best first.
	 */
	public List<Integer> loadScores(String leaderboardId) {
		List<Integer> scores = new ArrayList<Integer>(boards.getOrDefault(leaderboardId, new ArrayList<Integer>()));
		scores.sort(Collections.reverseOrder());
		return scores;
	}

	public void showLeaderboard(String leaderboardId) {
		System.out.println("leaderboard " + leaderboardId + ": " + loadScores(leaderboardId));
	}
}
