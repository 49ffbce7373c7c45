/*
 * Carries three integer counts through an Android Parcel. writeToParcel writes receivableCount,
 * receivableRvCount and quantity in that order, and CREATOR reads them back by position, so the
 * two must always change together.
 */
package com.zenrovel.sdk.cashbutton.core.flow.parcel

import android.os.Parcel
import android.os.Parcelable

internal data class FlowRvTicketConditionParcel(
    var receivableCount: Int = 0,
    var receivableRvCount: Int = 0,
    var quantity: Int = 0
) : Parcelable {
    companion object {
        const val NAME: String = "parcel:flow-rv-ticket-condition-parcel"

        @JvmField
        val CREATOR: Parcelable.Creator<FlowRvTicketConditionParcel> = object : Parcelable.Creator<FlowRvTicketConditionParcel> {
            // Parcel values carry no field names, so these reads must follow the order in
            // writeToParcel exactly. A mismatch would silently swap counts.
            override fun createFromParcel(parcel: Parcel): FlowRvTicketConditionParcel {
                return FlowRvTicketConditionParcel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FlowRvTicketConditionParcel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(receivableCount)
        out.writeInt(receivableRvCount)
        out.writeInt(quantity)
    }
}
