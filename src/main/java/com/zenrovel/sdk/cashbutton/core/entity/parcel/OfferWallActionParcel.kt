/*
 * Packs an offer wall list position, a journey state and a refresh flag into a Parcel and reads
 * them back.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallJourneyType

data class OfferWallActionParcel(val currentPosition: Int, val journeyType: OfferWallJourneyType, val forceRefresh: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and createFromParcel must read them in that same order.
     * The enum goes as its name and the Boolean as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.currentPosition)
        out.writeString(this.journeyType.name)
        out.writeInt(if (this.forceRefresh) 1 else 0)
    }

    class Creator : Parcelable.Creator<OfferWallActionParcel> {
        /**
         * valueOf throws IllegalArgumentException for a name that OfferWallJourneyType lacks.
         */
        override fun createFromParcel(parcel: Parcel): OfferWallActionParcel = OfferWallActionParcel(
                parcel.readInt(),
                OfferWallJourneyType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OfferWallActionParcel?> = arrayOfNulls(size)
    }

    companion object {
        const val NAME = "parcel:offerwall-action-result"
        @JvmField
        val CREATOR: Parcelable.Creator<OfferWallActionParcel> = Creator()
    }
}
