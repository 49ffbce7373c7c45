/*
 * Selects a bottom tab plus optional extra data and carries it through a Parcel. The companion
 * factories fill in only the fields each tab uses and leave the rest at their empty defaults.
 * writeToParcel and the Creator exchange the tab as its enum name, then two strings, then the
 * Boolean as an int, in that order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType

data class MainParcel(
    val bottomTabMenuType : BottomTabMenuType = BottomTabMenuType.NONE,
    val advertiseID : String = "",
    val newsSubType : String = "",
    val isClickMainAttendanceBox : Boolean = false
) : Parcelable {

    companion object {
        const val NAME = "parcel:bottom-tab-type"

        @JvmField
        val CREATOR: Parcelable.Creator<MainParcel> = Creator()

        /**
         * Sets the FEED tab with a news subtype, while advertiseID stays empty and the attendance
         * flag stays false.
         */
        fun createWithNews(newsSubType: String): MainParcel = MainParcel(
            bottomTabMenuType = BottomTabMenuType.FEED,
            newsSubType = newsSubType
        )

        fun createWithOfferwall(
            advertiseID: String,
            isClickMainAttendanceBox: Boolean = false
        ): MainParcel = MainParcel(
            bottomTabMenuType = BottomTabMenuType.OFFERWALL,
            advertiseID = advertiseID,
            isClickMainAttendanceBox = isClickMainAttendanceBox
        )

        /**
         * Only the tab is chosen, and the attendance flag falls back to its default of false.
         */
        fun createWithTab(tab: BottomTabMenuType): MainParcel = MainParcel(
            bottomTabMenuType = tab,
            advertiseID = "",
            newsSubType = ""
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bottomTabMenuType.name)
        out.writeString(advertiseID)
        out.writeString(newsSubType)
        // True is written as 1 and false as 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isClickMainAttendanceBox) 1 else 0)
    }

    class Creator : Parcelable.Creator<MainParcel> {
        override fun createFromParcel(parcel: Parcel) = MainParcel(
            bottomTabMenuType = BottomTabMenuType.valueOf(parcel.readString()!!),
            advertiseID = parcel.readString()!!,
            newsSubType = parcel.readString()!!,
            isClickMainAttendanceBox = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MainParcel?> = arrayOfNulls(size)
    }
}
