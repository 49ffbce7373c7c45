/*
 * Holds one analysis entry as ten strings, set once in the constructor and read back through
 * getters; no value is parsed, checked or changed.
 */
package com.prinorio.model;

public class Analysis {
	private String seq;
	private String title;
	private String id;
	private String name;
	private String section;
	private String home;
	private String away;
	private String date;
	private String sports;
	private String profile;

	/**
	 * Arguments are taken in field order, and because all are strings, swapping two of them in a
	 * call is not caught by the compiler.
	 */
	public Analysis(String seq, String title, String id, String name, String section, String home, String away, String date, String sports, String profile) {
		this.seq = seq;
		this.title = title;
		this.id = id;
		this.name = name;
		this.section = section;
		this.home = home;
		this.away = away;
		this.date = date;
		this.sports = sports;
		this.profile = profile;
	}

	public String getSeq() {
		return seq;
	}

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSection() {
		return section;
	}

	public String getHome() {
		return home;
	}

	public String getAway() {
		return away;
	}

	public String getDate() {
		return date;
	}

	public String getSports() {
		return sports;
	}

	public String getProfile() {
		return profile;
	}
}
