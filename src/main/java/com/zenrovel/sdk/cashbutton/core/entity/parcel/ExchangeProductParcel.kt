/*
 * Carries one exchange product as a Parcelable so it can pass between Android components: its ID,
 * title, exchange and use amounts, image URL and icon background resource.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class ExchangeProductParcel(
    val id: String = "", 
    val title: String = "", 
    var exchangeAmount: Int = 0,
    var useAmount: Int = 0, 
    var imageUrl: String = "", 
    var iconBgResId: Int = 0
) : Parcelable {

    companion object {
        const val NAME = "parcel:exchange-list"

        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeProductParcel> = Creator()
    }

    class Creator : Parcelable.Creator<ExchangeProductParcel> {
        /**
         * The argument order must match writeToParcel exactly: string, string, int, int, string,
         * int. Each readString uses !!, which throws if the parcel holds a null at that position.
         */
        override fun createFromParcel(parcel: Parcel) =
            ExchangeProductParcel(
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readInt(),
                parcel.readInt(), 
                parcel.readString()!!, 
                parcel.readInt()
            )
        override fun newArray(size: Int) = arrayOfNulls<ExchangeProductParcel>(size)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(exchangeAmount)
        out.writeInt(useAmount)
        out.writeString(imageUrl)
        out.writeInt(iconBgResId)
    }
}
