/*
 * Moves a pick item's ID, brand name, title, amount, image URL and absolute flag through a Parcel,
 * with writeToParcel and Creator sharing one fixed field order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class PickParcel(val pickItemID: String, val brandName: String, val title: String, val amount: Int, val imageUrl: String, val absolute: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.pickItemID)
        out.writeString(this.brandName)
        out.writeString(this.title)
        out.writeInt(this.amount)
        out.writeString(this.imageUrl)
        // The flag is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (this.absolute) 1 else 0)
    }

    class Creator : Parcelable.Creator<PickParcel> {
        /**
         * Four strings and two ints come back in the written order, and any null string fails the
         * !! check with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PickParcel = PickParcel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PickParcel?> = arrayOfNulls(size)
    }

    companion object {
        const val NAME = "parcel:pick-item"
        @JvmField
        val CREATOR: Parcelable.Creator<PickParcel> = Creator()
    }
}
