/*
 * A holder for the static empty_layout row; its LAYOUT_ID gives the layout to inflate for it.
 */
package com.prinorio.custom.adapter.viewholder;

import android.view.View;

import com.prinorio.R;

public class EmptyViewHolder extends BaseViewHolder {
    private static final String TAG = "EmptyViewHolder";

    public static final int LAYOUT_ID = R.layout.empty_layout;

    public EmptyViewHolder(View view) {
        super(view);
    }

    /**
     * Does nothing, so the row looks the same whatever data and type it is given.
     */
    @Override
    public void bind(Object data, int type) {
    }

}
