/*
 * Parcelable that carries the result of an exchange as a success flag plus an error message.
 * writeToParcel writes the flag as an int and then the string, and Creator reads them in that same
 * order. The companion holds the NAME string and the static CREATOR.
 */
package com.zenrovel.sdk.cashbutton.core.flow.parcel

import android.os.Parcel
import android.os.Parcelable

data class FlowExchangeEventCompletedParcel(
    var isSuccess: Boolean = false,
    var errorMessage: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The order must match createFromParcel, with the int flag first and then the message;
        // true is written as 1.
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeString(errorMessage)
    }

    class Creator : Parcelable.Creator<FlowExchangeEventCompletedParcel> {
        override fun createFromParcel(parcel: Parcel): FlowExchangeEventCompletedParcel =
            FlowExchangeEventCompletedParcel(isSuccess = parcel.readInt() != 0, errorMessage = parcel.readString()!!)

        override fun newArray(size: Int): Array<FlowExchangeEventCompletedParcel?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "FlowExchangeEventCompletedParcel(isSuccess=$isSuccess, errorMessage=$errorMessage)"
    }

    companion object {
        const val NAME = "parcel:flow-exchange-event-completed-parcel"

        @JvmField
        val CREATOR: Parcelable.Creator<FlowExchangeEventCompletedParcel> = Creator()
    }
}
