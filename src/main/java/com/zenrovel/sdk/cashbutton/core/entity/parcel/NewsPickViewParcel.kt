/*
 * Carries a news ID, a reward cash amount and a scroll offset through a Parcel; writeToParcel and
 * Creator keep one fixed field order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class NewsPickViewParcel(val newsID: String, val rewardCash: Int = 0, val scrollOffeset: Int = 0) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.newsID)
        out.writeInt(this.rewardCash)
        out.writeInt(this.scrollOffeset)
    }

    class Creator : Parcelable.Creator<NewsPickViewParcel> {
        /**
         * Reads the fields back in the order they were written, and a null string fails the !!
         * check with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): NewsPickViewParcel = NewsPickViewParcel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<NewsPickViewParcel?> = arrayOfNulls(size)
    }

    companion object {
        const val NAME = "parcel:news-pick-view"
        @JvmField
        val CREATOR: Parcelable.Creator<NewsPickViewParcel> = Creator()
    }
}
