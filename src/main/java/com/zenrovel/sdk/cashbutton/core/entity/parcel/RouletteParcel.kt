/*
 * Carries a roulette's ID, header title and image URL through a Parcel. The three strings are
 * written in field order, and the nested Creator, exposed as CREATOR, reads them back in that same
 * order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
internal data class RouletteParcel(
    val rouletteID: String,
    val headerTitle: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, since the strings carry no keys
     * and swapping two writes would silently swap those fields on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rouletteID)
        out.writeString(headerTitle)
        out.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<RouletteParcel> {
        override fun createFromParcel(parcel: Parcel): RouletteParcel {
            // Each read is asserted with !!, so a null string in the parcel throws
            // NullPointerException.
            return RouletteParcel(
                rouletteID = parcel.readString()!!,
                headerTitle = parcel.readString()!!,
                imageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RouletteParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val NAME = "parcel:roulette-view"
        @JvmField
        val CREATOR: Parcelable.Creator<RouletteParcel> = Creator()
    }
}
