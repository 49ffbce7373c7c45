/*
 * Callback interface the list uses to report finished loads.
 */
package com.prinorio.formula;

public interface OnLoadedListener {
    public void onLoadComplete(String flag, String gamename, int status);
}
