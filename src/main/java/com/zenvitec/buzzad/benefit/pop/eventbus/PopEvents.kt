/*
 * Message types for the pop's event buses, told apart by class. JvmOverloads lets Java callers
 * omit the defaults: started true, statusCode 0, isGrant true.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams

data class PopControlServicePopIconState(val state: PopIconState)

data class PopControlServiceOnStartCommandEvent @JvmOverloads constructor(val started: Boolean = true)

data class PopControlServiceShowPop(val popParams: PopParams?)

data class PopControlServiceTrackShowPopEvent(val popParams: PopParams?)

class PopControlServiceShowNotification

class PopContentActivityCloseButton

data class PopContentActivityFinish @JvmOverloads constructor(val statusCode: Int = 0)

data class PopPermissionCompleteEvent @JvmOverloads constructor(val isGrant: Boolean = true)

class PopPermissionGrantEvent

/**
 * Posted by the pedometer with each new step count.
 */
data class PedometerStepEvent(val step: Long)
