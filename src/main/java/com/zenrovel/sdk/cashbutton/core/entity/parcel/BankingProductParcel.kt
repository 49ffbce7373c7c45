/*
 * Carries one banking product's display data as a Parcelable so it can pass between Android
 * components: a name, the won and cash amounts, an icon URL and an icon background resource.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class BankingProductParcel(
    val name: String = "",
    var won: Int = 0,
    var cash: Int = 0,
    var iconUrl: String = "",
    var iconBgResId: Int = 0
) : Parcelable {

    companion object {
        const val NAME = "parcel:banking-list"
        
        @JvmField
        val CREATOR: Parcelable.Creator<BankingProductParcel> = Creator()
    }

    class Creator : Parcelable.Creator<BankingProductParcel> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: string, int, int,
         * string, int. Reordering either side would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = 
            BankingProductParcel(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<BankingProductParcel>(size)
    }
    
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(won)
        out.writeInt(cash)
        out.writeString(iconUrl)
        out.writeInt(iconBgResId)
    }
}
