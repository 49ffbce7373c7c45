/*
 * Callback that reports, for one category, a map from keys to checked flags.
 */
package com.prinorio;

import java.util.HashMap;

public interface onLoadFavoriteListener {
	void onChecked(String category, HashMap<String, Boolean> checked);
}
