/*
 * Passes a store entry's id, title and list position through a Parcel, written and read back in
 * the same order: two strings, then one int.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class InventoryDetailParcel(
    val storeID : String,
    val title : String,
    val adapterPosition : Int,
) : Parcelable {

    companion object {
        const val NAME = "parcel:inventory-view"

        /** this field ies used to restore this parcelable object */
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryDetailParcel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeID)
        out.writeString(title)
        out.writeInt(adapterPosition)
    }

    class Creator : Parcelable.Creator<InventoryDetailParcel> {
        /**
         * The !! reads would throw NullPointerException on a null string, which writeToParcel
         * never produces because both string fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = InventoryDetailParcel(
            storeID = parcel.readString()!!,
            title = parcel.readString()!!,
            adapterPosition = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<InventoryDetailParcel?>(size)
    }
}
