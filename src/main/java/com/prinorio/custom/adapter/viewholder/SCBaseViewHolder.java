/*
 * Abstract RecyclerView holder whose subclasses fill their item view from an untyped item and its
 * adapter position through bind.
 */
package com.prinorio.custom.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 * 설   명 : 기본 ViewHolder
 * </pre>
 */
public abstract class SCBaseViewHolder extends RecyclerView.ViewHolder {

    public SCBaseViewHolder(View itemView) {
        super(itemView);

    }

    public abstract void bind(Object item, int position);

}
