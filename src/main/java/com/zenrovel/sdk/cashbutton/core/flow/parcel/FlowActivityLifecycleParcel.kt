/*
 * Parcelable that carries an activity tag and a lifecycle event name across a Parcel.
 * writeToParcel writes the two strings, and Creator reads them back in the same order. The
 * companion exposes a NAME string constant and the static CREATOR field that Android needs to
 * unmarshal the type.
 */
package com.zenrovel.sdk.cashbutton.core.flow.parcel

import android.os.Parcel
import android.os.Parcelable

data class FlowActivityLifecycleParcel(
    var activityTag: String = "",
    var lifeCycleEvent: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The write order must match createFromParcel, with activityTag first and then
        // lifeCycleEvent.
        out.writeString(activityTag)
        out.writeString(lifeCycleEvent)
    }

    class Creator : Parcelable.Creator<FlowActivityLifecycleParcel> {
        override fun createFromParcel(parcel: Parcel): FlowActivityLifecycleParcel =
            FlowActivityLifecycleParcel(activityTag = parcel.readString()!!, lifeCycleEvent = parcel.readString()!!)

        override fun newArray(size: Int): Array<FlowActivityLifecycleParcel?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "FlowActivityLifecycleParcel(activityTag=$activityTag, lifeCycleEvent=$lifeCycleEvent)"
    }

    companion object {
        const val NAME = "flow-parcel:activity-lifecycle-parcel"

        @JvmField
        val CREATOR: Parcelable.Creator<FlowActivityLifecycleParcel> = Creator()
    }
}
