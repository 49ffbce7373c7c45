/*
 * Pairs a seq string with a title and can be written to a Parcel and rebuilt from one, so it can
 * travel in an Intent or Bundle.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RankInfo implements Parcelable {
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as seq, then title; createFromParcel must read them back in the same order.
		dest.writeString(seq);
		dest.writeString(title);
	}

	public static final Creator<RankInfo> CREATOR = new Creator<RankInfo>() {
		@Override
		public RankInfo createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the first readString fills seq and the
			// second fills title.
			return new RankInfo(in.readString(), in.readString());
		}

		@Override
		public RankInfo[] newArray(int size) {
			return new RankInfo[size];
		}
	};
}
