/*
 * Parcels a single WindowStyleType, which defaults to NORMAL. The constant's name is written as a
 * string, and CREATOR restores it with valueOf.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.sdk.cashbutton.core.entity.base.WindowStyleType

@SuppressLint("ParcelCreator")
internal data class WindowStyleParcel(
    val windowStyle: WindowStyleType = WindowStyleType.NORMAL
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because the name is written rather than the ordinal, reordering the enum constants
        // leaves this value unchanged, but renaming a constant changes it.
        out.writeString(windowStyle.name)
    }

    class Creator : Parcelable.Creator<WindowStyleParcel> {
        override fun createFromParcel(parcel: Parcel): WindowStyleParcel {
            return WindowStyleParcel(
                windowStyle = WindowStyleType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WindowStyleParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val NAME = "parcel:window-style"
        @JvmField
        val CREATOR: Parcelable.Creator<WindowStyleParcel> = Creator()
    }

}
