/*
 * Adapts a spinner item-selection callback to a shared Listener. Each call is tagged with the
 * sourceId given at construction, so one Listener can serve many spinners and tell them apart by
 * that id.
 */
package com.prinorio.generated.callback;

public final class ItemSelectedListener implements com.prinorio.custom.spinner.SpinnerExtension.ItemSelectedListener {
    final Listener mListener;

    final int mSourceId;
    public ItemSelectedListener(Listener mListener, int sourceId) {
        this.mListener = mListener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onSpinnerItemSelected(android.widget.AdapterView arg0, int arg1) {
        this.mListener._internalCallbackOnSpinnerItemSelected(this.mSourceId, arg0, arg1);
    }
    public interface Listener {
        public void _internalCallbackOnSpinnerItemSelected(int sourceId , android.widget.AdapterView arg0, int arg1);
    }
}
