package com.prinorio.model;

public class RankInfo {
	private String seq;
	private String title;

	public RankInfo(String seq, String title) {
		this.seq = seq;
		this.title = title;
	}

	public String getSeq() {
		return seq;
	}

	public String getTitle() {
		return title;
	}
}
