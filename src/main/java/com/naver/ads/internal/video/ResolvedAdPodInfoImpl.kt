/*
 * Holds an ad's place in a pod: its position, the pod's total ad count and a time offset in
 * milliseconds. It crosses Android Parcels through writeToParcel and CREATOR, which must keep the
 * same field order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAdPodInfo

/**
 * With all defaults this is a single ad, position 1 of 1, at offset 0 ms.
 */
internal data class ResolvedAdPodInfoImpl(
    override val adPosition: Int = 1,
    override val totalAds: Int = 1,
    override val timeOffsetMillis: Long = 0L
) : ResolvedAdPodInfo, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is int, int, long; createFromParcel must read it the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adPosition)
        dest.writeInt(totalAds)
        dest.writeLong(timeOffsetMillis)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResolvedAdPodInfoImpl> = ResolvedAdPodInfoParcelCreator()
    }

    internal class ResolvedAdPodInfoParcelCreator :
        Parcelable.Creator<ResolvedAdPodInfoImpl> {

        override fun createFromParcel(source: Parcel): ResolvedAdPodInfoImpl {
            return ResolvedAdPodInfoImpl(
                source.readInt(),
                source.readInt(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<ResolvedAdPodInfoImpl?> {
            return arrayOfNulls(size)
        }
    }
}
