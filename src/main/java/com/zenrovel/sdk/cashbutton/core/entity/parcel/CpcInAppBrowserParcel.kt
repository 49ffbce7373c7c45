/*
 * Packages a click ID, a landing URL, a reward delay, a reward amount and a reward flag as a
 * Parcelable so they can pass between Android components.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class CpcInAppBrowserParcel(
    val clickID: String,
    val landingUrl: String,
    val rewardDelay: Long,
    val reward: Int,
    val rewardAble: Boolean
) : Parcelable {

    companion object {
        const val NAME = "parcel:cpc-in-app-browser"

        @JvmField
        val CREATOR: Parcelable.Creator<CpcInAppBrowserParcel> = Creator()
    }

    class Creator : Parcelable.Creator<CpcInAppBrowserParcel> {
        /**
         * Reads in the same order that writeToParcel writes: string, string, long, int, int.
         */
        override fun createFromParcel(parcel: Parcel) =
            CpcInAppBrowserParcel(
                clickID = parcel.readString()!!,
                landingUrl = parcel.readString()!!,
                rewardDelay = parcel.readLong(),
                reward = parcel.readInt(),
                rewardAble = (parcel.readInt() != 0)
            )

        override fun newArray(size: Int) = arrayOfNulls<CpcInAppBrowserParcel>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clickID)
        out.writeString(landingUrl)
        out.writeLong(rewardDelay)
        out.writeInt(reward)
        out.writeInt(if (rewardAble) 1 else 0)
    }
}
