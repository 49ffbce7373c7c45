/*
 * Callback for a loaded game item at a list position, plus a request to load again.
 */
package com.prinorio;

import com.prinorio.model.TotoScoreItem;

public interface onLoadDataListener {
	void onLoadComplete(TotoScoreItem gameinfo, int position);

	void onReLoad();
}
