/*
 * Wraps a single exchange item id for passing through a Parcel: writeToParcel writes that one
 * string and the Creator reads it back.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class NaverPayProductParcel (
    val exchangeItemId : String = ""
) : Parcelable {
    companion object {
        const val NAME = "parcel:naver-pay-list"

        /** this field ies used to restore this parcelable object */
        @JvmField
        val CREATOR: Parcelable.Creator<NaverPayProductParcel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.exchangeItemId)
    }

    class Creator : Parcelable.Creator<NaverPayProductParcel> {
        /**
         * An empty default id still parcels fine, since only a null string would make the !! read
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = NaverPayProductParcel(
            exchangeItemId = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<NaverPayProductParcel?>(size)
    }
}
