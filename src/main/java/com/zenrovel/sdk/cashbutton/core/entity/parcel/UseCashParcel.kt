/*
 * Parcels the fromUseCashMenu flag and an optional landingItemID. The flag is written first as an
 * int, then the ID, and CREATOR reads them in the same order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UseCashParcel(
    var fromUseCashMenu: Boolean = false,
    var landingItemID: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fromUseCashMenu.compareTo(false))
        // Parcel.writeString accepts null, and the reader keeps the field nullable, so an absent
        // landingItemID round-trips as null without any assertion.
        out.writeString(landingItemID)
    }

    class Creator : Parcelable.Creator<UseCashParcel> {
        override fun createFromParcel(parcel: Parcel): UseCashParcel {
            return UseCashParcel(
                fromUseCashMenu = parcel.readInt() != 0,
                landingItemID = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UseCashParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val NAME = "parcel:UseCashParcel"
        @JvmField
        val CREATOR: Parcelable.Creator<UseCashParcel> = Creator()
    }
}
