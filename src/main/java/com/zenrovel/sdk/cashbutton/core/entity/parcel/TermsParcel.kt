/*
 * Parcels a terms ID and a fromJoin flag. The ID is written first and the flag second, as an int;
 * CREATOR reads them back in that order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
internal data class TermsParcel(
    val id: String,
    val fromJoin: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // compareTo(false) gives 1 for true and 0 for false, so the flag travels as 0 or 1.
        out.writeInt(fromJoin.compareTo(false))
    }

    class Creator : Parcelable.Creator<TermsParcel> {
        override fun createFromParcel(parcel: Parcel): TermsParcel {
            return TermsParcel(
                id = parcel.readString()!!,
                fromJoin = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TermsParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val NAME = "parcel:terms"
        @JvmField
        val CREATOR: Parcelable.Creator<TermsParcel> = Creator()
    }
}
