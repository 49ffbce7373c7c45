/*
 * An abstract RecyclerView holder that keeps an OnInvalidateListener so that subclasses can ask
 * their owner to refresh the whole list.
 */
package com.prinorio.custom.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.custom.listener.OnInvalidateListener;

public abstract class LiveBaseViewHolder extends RecyclerView.ViewHolder {
    protected OnInvalidateListener mInvalidateListener;

    public abstract void bind(Object data, int type);

    public LiveBaseViewHolder(View view, OnInvalidateListener listener) {
        super(view);
        mInvalidateListener = listener;
    }

    /**
     * Forwards to onInvalidate; when the holder was built with a null listener, the call is
     * ignored.
     */
    public void requestNotifyDatasetChanged() {
        if (mInvalidateListener != null) {
            mInvalidateListener.onInvalidate();
        }
    }
}
