/*
 * Packs a phone number and a verification ID into a Parcel and reads them back as a
 * PhoneNumberParcel through the static CREATOR.
 */
package com.zenrovel.sdk.cashbutton.core.entity.parcel

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberParcel(val phoneNumber: String, val verificationID: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.phoneNumber)
        out.writeString(this.verificationID)
    }

    class Creator : Parcelable.Creator<PhoneNumberParcel> {
        /**
         * Both strings are read in the written order, phone number first; since both are strings,
         * swapping one side's order would silently exchange the values.
         */
        override fun createFromParcel(parcel: Parcel): PhoneNumberParcel = PhoneNumberParcel(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PhoneNumberParcel?> = arrayOfNulls(size)
    }

    companion object {
        const val NAME = "parcel:profile-phone-number-auth"
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberParcel> = Creator()
    }
}
