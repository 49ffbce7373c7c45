/*
 * Holds one social post as seven strings: code, text, date, type, and image, video and profile
 * values, fixed at construction.
 */
package com.prinorio.model;

public class Sns {
	private String code;
	private String text;
	private String date;
	private String type;
	private String image;
	private String video;
	private String profile;

	/**
	 * Arguments follow field order; type is a plain string and its value is never checked.
	 */
	public Sns(String code, String text, String date, String type, String image, String video, String profile) {
		this.code = code;
		this.text = text;
		this.date = date;
		this.type = type;
		this.image = image;
		this.video = video;
		this.profile = profile;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	public String getDate() {
		return date;
	}

	public String getType() {
		return type;
	}

	public String getImage() {
		return image;
	}

	public String getVideo() {
		return video;
	}

	public String getProfile() {
		return profile;
	}
}
