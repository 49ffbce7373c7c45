/*
 * Moves an inquiry's four fields through a Parcel, written and read in the same order, so the
 * slots must stay aligned.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * The ad a reward inquiry is about; contactID and state are set once the inquiry exists.
 */
data class RewardInquiryParcel(
    val advertiseID: String,
    val title: String,
    val contactID: String? = null,
    val state: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(advertiseID)
        out.writeString(title)
        out.writeString(contactID)
        // A null state is written as -1 and read back as null, so any negative state also comes
        // back null. For example, 2 survives but -3 does not.
        out.writeInt(state ?: -1)
    }

    class Creator : Parcelable.Creator<RewardInquiryParcel> {
        /**
         * A null advertiseID or title read from the parcel becomes empty text, while contactID may
         * stay null.
         */
        override fun createFromParcel(parcel: Parcel): RewardInquiryParcel = RewardInquiryParcel(
            advertiseID = parcel.readString() ?: "",
            title = parcel.readString() ?: "",
            contactID = parcel.readString(),
            state = parcel.readInt().takeIf { it >= 0 },
        )

        override fun newArray(size: Int): Array<RewardInquiryParcel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardInquiryParcel> = Creator()
    }
}
