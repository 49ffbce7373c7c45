/*
 * Pairs a vote option string with its count; both are fixed at construction.
 */
package com.prinorio.model;

public class Vote {
	private String voteValue;
	private int voteCount;

	public Vote(String voteValue, int voteCount) {
		this.voteValue = voteValue;
		this.voteCount = voteCount;
	}

	public String getVoteValue() {
		return voteValue;
	}

	public int getVoteCount() {
		return voteCount;
	}
}
