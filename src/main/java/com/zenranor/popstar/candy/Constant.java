/*
 * Holds the board size of 9 columns by 10 rows, the 576 by 960 design resolution, bonus constants
 * and service keys. It also computes each level's target score for three modes chosen by which.
 */
package com.zenranor.popstar.candy;

public class Constant {
	
	public	static int fullscreenadnum = 0;
	public	static final int rownum = 10;
	public	static final int colnum = 9;
	public static final int color_nocell = 9;
	public static final int defaultScnW = 576;
	public static final int defaultScnH = 960;
	public static final int num_bonus=15;
	public static final int score_bonus = 500;

	//swarm sdk
	public static final String Swarm_App_Key = "YOUR_SWARM_APP_KEY";
	public static final int Swarm_App_Id = 0;
//admob id

	public static final String admobid = "YOUR_ADMOB_ID";
	
	/**
	 * Modes 1 and 3 give the same targets, and mode 2 is 500 higher at level 1 and 1000 higher
	 * from level 2 on. Above level 2 each level adds 2000; for example, level 5 needs 2500+3*2000
	 * = 8500 in mode 1 and 9500 in mode 2. Any which other than 1 or 2 selects mode 3.
	 */
	public static int getTargetScore(int level, int which) {
		int score;
		if (which == 1)
			score = getTargetScore1(level);
		else if (which == 2)
			score = getTargetScore2(level);
		else
			score = getTargetScore3(level);

		return score;
	}

	private static int getTargetScore1(int level) {
		int tscore;
		if (level == 1)
			tscore = 1000;
		else if (level == 2)
			tscore = 2500;
		else

			tscore = 2500 + (level - 2) * 2000;
		return tscore;
	}

	private static int getTargetScore2(int level) {
		int tscore;
		if (level == 1)
			tscore = 1500;
		else if (level == 2)
			tscore = 3500;
		else
			tscore = 3500 + (level - 2) * 2000;
		return tscore;
	}

	private static int getTargetScore3(int level) {
		int tscore;
		if (level == 1)
			tscore = 1000;
		else if (level == 2)
			tscore = 2500;
		else
			tscore = 2500 + (level - 2) * 2000;
		return tscore;
	}

	
}
