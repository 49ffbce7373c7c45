/*
 * Holds one wallet history row, use_gb, title, s_point and pdate, kept as the strings passed in
 * and only read back.
 */
package com.prinorio.model;

public class WalletHistory {
	private String use_gb;
	private String title;
	private String s_point;
	private String pdate;

	public WalletHistory(String use_gb, String title, String s_point, String pdate) {
		this.use_gb = use_gb;
		this.title = title;
		this.s_point = s_point;
		this.pdate = pdate;
	}

	public String getUse_gb() {
		return use_gb;
	}

	public String getTitle() {
		return title;
	}

	public String getS_point() {
		return s_point;
	}

	public String getPdate() {
		return pdate;
	}
}
