/*
 * Moves one feed item view across a Parcel. writeToParcel flattens the nine fields in a fixed
 * order, and the nested Creator reads them back in that same order to rebuild an equal instance.
 * Both enum fields travel as their constant names and are restored with valueOf.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType

data class FeedViewParcel(
    val deviceAdid : String,
    val adName : String,
    val adId : String,
    val payload : String,
    val placementID : String,
    val rewardCondition : FeedRewardConditionType,
    val checkParticipationUrl : String,
    val itemPosition : Int,
    val category : FeedSectionType
) : Parcelable{

    /**
     * Keep stops code shrinking from removing or renaming the companion that holds CREATOR.
     */
    @Keep
    companion object {
        const val NAME = "parcel:feed-content:view"

        @JvmField
        val CREATOR: Parcelable.Creator<FeedViewParcel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceAdid)
        out.writeString(adName)
        out.writeString(adId)
        out.writeString(payload)
        out.writeString(placementID)
        // The enum is written by name, so valueOf in createFromParcel throws
        // IllegalArgumentException if that name is not a constant of the reader's enum.
        out.writeString(rewardCondition.name)
        out.writeString(checkParticipationUrl)
        out.writeInt(itemPosition)
        out.writeString(category.name)
    }

    class Creator : Parcelable.Creator<FeedViewParcel> {
        /**
         * Reads must mirror the write order exactly, because swapping two string reads would
         * compile and silently mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel) = FeedViewParcel(
            deviceAdid = parcel.readString()!!,
            adName = parcel.readString()!!,
            adId = parcel.readString()!!,
            payload = parcel.readString()!!,
            placementID = parcel.readString()!!,
            rewardCondition = FeedRewardConditionType.valueOf(parcel.readString()!!),
            checkParticipationUrl = parcel.readString()!!,
            itemPosition = parcel.readInt(),
            category = FeedSectionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<FeedViewParcel?>(size)
    }
}
