/*
 * Adapts CompoundButton check changes to a shared Listener and passes along the sourceId fixed at
 * construction. This lets a single Listener handle several buttons and branch on which one fired.
 */
package com.prinorio.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    final int mSourceId;
    public OnCheckedChangeListener(Listener mListener, int sourceId) {
        this.mListener = mListener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, arg0, arg1);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton arg0, boolean arg1);
    }
}
