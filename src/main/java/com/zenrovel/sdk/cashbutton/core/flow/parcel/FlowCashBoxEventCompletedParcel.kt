/*
 * Parcelable that wraps one availability flag, written as an int and read back through the
 * companion CREATOR. NAME is a separate string constant in the same companion.
 */
package com.zenrovel.sdk.cashbutton.core.flow.parcel

import android.os.Parcel
import android.os.Parcelable

data class FlowCashBoxEventCompletedParcel(var isAvailable: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The boolean is stored as an int, with 1 for true and 0 for false.
        out.writeInt(if (isAvailable) 1 else 0)
    }

    class Creator : Parcelable.Creator<FlowCashBoxEventCompletedParcel> {
        override fun createFromParcel(parcel: Parcel): FlowCashBoxEventCompletedParcel =
            FlowCashBoxEventCompletedParcel(isAvailable = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FlowCashBoxEventCompletedParcel?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "FlowCashBoxEventCompletedParcel(isAvailable=$isAvailable)"
    }

    companion object {
        const val NAME = "parcel:flow-box-event-completed-parcel"

        @JvmField
        val CREATOR: Parcelable.Creator<FlowCashBoxEventCompletedParcel> = Creator()
    }
}
