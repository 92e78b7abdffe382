/*
 * Scores a removal of n stars as 5*n*n, so 4 stars give 80 and 10 give 500.
 */
package com.zenranor.star;

// 统计分数的规则,连续消除，分值越来越高
public class ScoreRule {

	ScoreRule() {

	}

	public int scorevalue(int starsNum) {

		return 5 * starsNum * starsNum;
	}
}
