package com.naver.gfpsdk.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * TrackingEvent of events that have not progressed.
 *
 * @property uri requested uri. not null.
 * @property oneTime flag whether to fire only once.
 * @property fired whether this tracker has been fired.
 * @property postfixPath postfix path of this tracker, empty by default.
 */
@Parcelize
data class NonProgressEventTracker @JvmOverloads constructor(
    override val uri: String,
    override val oneTime: Boolean,
    override var fired: Boolean = false,
    override var postfixPath: String = ""
) : EventTracker(),
    Parcelable
