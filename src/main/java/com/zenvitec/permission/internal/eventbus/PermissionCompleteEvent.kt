/*
 * Wraps a list of permission results in an RxEvent for the bus.
 */
package com.zenvitec.permission.internal.eventbus

import com.zenvitec.lib.rxbus.RxEvent
import com.zenvitec.permission.PermissionResult

class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>) : RxEvent()
