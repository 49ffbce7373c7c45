/*
 * Wraps one notice ID as a Parcelable, written as a single string and rebuilt through the static
 * CREATOR.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class NoticeParcel(val noticeID: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.noticeID)
    }

    class Creator : Parcelable.Creator<NoticeParcel> {
        /**
         * A null string in the parcel makes the !! check throw instead of producing a NoticeParcel
         * with a null ID.
         */
        override fun createFromParcel(parcel: Parcel): NoticeParcel = NoticeParcel(
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<NoticeParcel?> = arrayOfNulls(size)
    }

    companion object {
        const val NAME = "parcel:notice"
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeParcel> = Creator()
    }
}
