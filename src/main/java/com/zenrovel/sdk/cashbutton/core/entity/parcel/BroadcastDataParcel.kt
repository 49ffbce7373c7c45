/*
 * Wraps a landing type and a landing detail string so that both can travel through an Android
 * Parcel.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType

data class BroadcastDataParcel(
    val landingType: AppLandingType = AppLandingType.NONE,
    val landingDetail: String = ""
) : Parcelable {

    companion object {
        const val NAME = "parcel:broadcast"

        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastDataParcel> = Creator()
    }

    class Creator : Parcelable.Creator<BroadcastDataParcel> {
        /**
         * The enum is stored by its name and rebuilt with valueOf. valueOf throws
         * IllegalArgumentException if the stored name no longer matches an AppLandingType
         * constant, for example after a constant is renamed.
         */
        override fun createFromParcel(parcel: Parcel) =
            BroadcastDataParcel(AppLandingType.valueOf(parcel.readString()!!), parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<BroadcastDataParcel>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(landingType.name)
        out.writeString(landingDetail)
    }
}
