/*
 * An abstract RecyclerView holder whose subclasses fill their row in bind from an untyped data
 * object and a view type.
 */
package com.prinorio.custom.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object data, int type);
    public BaseViewHolder(View view) {
        super(view);
    }
}
