/*
 * Holds a season summary as six strings, total, win, draw, lose, goal and lose_score, set once and
 * only read.
 */
package com.prinorio.model;

public class SeasonData {
	private String total;
	private String win;
	private String draw;
	private String lose;
	private String goal;
	private String lose_score;

	/**
	 * All values stay text, so callers parse them before any arithmetic, and a null argument is
	 * kept as null.
	 */
	public SeasonData(String total, String win, String draw, String lose, String goal, String lose_score) {
		this.total = total;
		this.win = win;
		this.draw = draw;
		this.lose = lose;
		this.goal = goal;
		this.lose_score = lose_score;
	}

	public String getTotal() {
		return total;
	}

	public String getWin() {
		return win;
	}

	public String getDraw() {
		return draw;
	}

	public String getLose() {
		return lose;
	}

	public String getGoal() {
		return goal;
	}

	public String getLose_score() {
		return lose_score;
	}
}
