/*
 * An Rx bus event without fields, so subscribers match it by type.
 */
package com.zenvitec.buzzad.benefit.event

import com.zenvitec.lib.rxbus.RxEvent

class SessionReadyEvent : RxEvent()
