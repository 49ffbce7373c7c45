/*
 * Immutable Parcelable that carries one flag for whether the app is paused, encoded as an int.
 * Creator rebuilds it from that single int, and the companion also holds the NAME string.
 */
package com.zenrovel.sdk.cashbutton.core.flow.parcel

import android.os.Parcel
import android.os.Parcelable

data class FlowPostAppPausedParcel(val isAppPaused: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // true is written as 1 and false as 0.
        out.writeInt(if (isAppPaused) 1 else 0)
    }

    class Creator : Parcelable.Creator<FlowPostAppPausedParcel> {
        override fun createFromParcel(parcel: Parcel): FlowPostAppPausedParcel =
            FlowPostAppPausedParcel(isAppPaused = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FlowPostAppPausedParcel?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "FlowPostAppPausedParcel(isAppPaused=$isAppPaused)"
    }

    companion object {
        const val NAME = "parcel:flow-post-app-paused-parcel"

        @JvmField
        val CREATOR: Parcelable.Creator<FlowPostAppPausedParcel> = Creator()
    }
}
