/*
 * Holds one league's seq value, title and checked flag; it has no setters, so a changed flag means
 * building a new League.
 */
package com.prinorio.model;

public class League {
	private String seq;
	private String title;
	private boolean checked;

	public League(String seq, String title, boolean checked) {
		this.seq = seq;
		this.title = title;
		this.checked = checked;
	}

	public String getSeq() {
		return seq;
	}

	public String getTitle() {
		return title;
	}

	public boolean isChecked() {
		return checked;
	}
}
