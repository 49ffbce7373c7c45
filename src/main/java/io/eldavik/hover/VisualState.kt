/*
 * Saves a view's base state plus an optional mode and offset into a parcel.
 */
package io.eldavik.hover

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class VisualState(parcelable: Parcelable): View.BaseSavedState(parcelable) {

    var state: VisualStateData? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // A null state adds nothing after the base state.
        state?.apply {
            out.writeInt(this.mode)
            out.writeFloat(this.offset)
        }
    }
}
