/*
 * Holds one pop session id, a random UUID by default, as a Parcelable so the id can be written to
 * a Parcel and restored from it unchanged.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import java.util.UUID

/**
 * Each instance built without an argument gets a new random id; because this is a data class, two
 * sessions are equal when their ids are equal.
 */
data class PopEventSession(
    val popSessionId: ParcelUuid? = ParcelUuid(UUID.randomUUID())
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(popSessionId, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopEventSession> {
        /**
         * Reads back the one field that writeToParcel wrote, using this class's loader; a null id
         * that was written comes back as null, not as a new random id.
         */
        override fun createFromParcel(parcel: Parcel): PopEventSession {
            return PopEventSession(
                parcel.readParcelable<ParcelUuid>(PopEventSession::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PopEventSession?> {
            return arrayOfNulls(size)
        }
    }
}
