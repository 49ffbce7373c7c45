/*
 * Holds one entry of strings: identifiers, a game name, a date, a state, and a name with a record
 * for each of the first three ranks. The constructor sets the fields and the getters only read
 * them.
 */
package com.prinorio.model;

public class F1 {
	private String uid;
	private String league;
	private String game_name;
	private String date;
	private String f1_load_name;
	private String state;
	/**
	 * Each of the rank slots 1 to 3 pairs a name with its record as text; nothing converts either
	 * to a number.
	 */
	private String rank_name_1;
	private String rank_record_1;
	private String rank_name_2;
	private String rank_record_2;
	private String rank_name_3;
	private String rank_record_3;

	/**
	 * Arguments are positional strings, so their order must match this list; the three rank pairs
	 * come name first, then record, from first to third.
	 */
	public F1(String uid, String league, String game_year, String game_name, String date, String f1_load_name, String state, String rank_name_1, String rank_record_1, String rank_name_2, String rank_record_2, String rank_name_3, String rank_record_3, String game_round) {
		this.uid = uid;
		this.league = league;
		this.game_name = game_name;
		this.date = date;
		this.f1_load_name = f1_load_name;
		this.state = state;
		this.rank_name_1 = rank_name_1;
		this.rank_record_1 = rank_record_1;
		this.rank_name_2 = rank_name_2;
		this.rank_record_2 = rank_record_2;
		this.rank_name_3 = rank_name_3;
		this.rank_record_3 = rank_record_3;
	}

	public String getUid() {
		return uid;
	}

	public String getLeague() {
		return league;
	}

	public String getGame_name() {
		return game_name;
	}

	public String getDate() {
		return date;
	}

	public String getF1_load_name() {
		return f1_load_name;
	}

	public String getState() {
		return state;
	}

	public String getRank_name_1() {
		return rank_name_1;
	}

	public String getRank_record_1() {
		return rank_record_1;
	}

	public String getRank_name_2() {
		return rank_name_2;
	}

	public String getRank_record_2() {
		return rank_record_2;
	}

	public String getRank_name_3() {
		return rank_name_3;
	}

	public String getRank_record_3() {
		return rank_record_3;
	}
}
