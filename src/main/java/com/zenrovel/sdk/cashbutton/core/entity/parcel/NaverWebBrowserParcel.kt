/*
 * Carries a login URL and an exchange item id through a Parcel, written and read as two strings in
 * that order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class NaverWebBrowserParcel(
    val loginUrl : String = "",
    val exchangeItemId : String = ""
) : Parcelable {
    companion object {
        const val NAME = "parcel:naver-web-browser"

        /** this field ies used to restore this parcelable object */
        @JvmField
        val CREATOR: Parcelable.Creator<NaverWebBrowserParcel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginUrl)
        out.writeString(exchangeItemId)
    }

    class Creator : Parcelable.Creator<NaverWebBrowserParcel> {
        /**
         * Both fields are Strings, so swapping these two reads would compile but put the URL into
         * exchangeItemId and the id into loginUrl.
         */
        override fun createFromParcel(parcel: Parcel) = NaverWebBrowserParcel(
            loginUrl = parcel.readString()!!,
            exchangeItemId = parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<NaverWebBrowserParcel?>(size)
    }
}
