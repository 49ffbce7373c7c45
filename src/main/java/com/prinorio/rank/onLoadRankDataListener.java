/*
 * Callback that gives a loaded ranking's season, last update text and list position.
 */
package com.prinorio.rank;

public interface onLoadRankDataListener {
	void onLoadRankDataComplete(String season, String last_update, int position);
}
