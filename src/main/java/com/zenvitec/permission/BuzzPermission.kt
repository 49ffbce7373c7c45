/*
 * Asks for the notification permission only when it is still needed and reduces the answer to one
 * GrantStatus. Each permission string is mapped by PermissionMapper to a Permission model, which
 * decides whether a request is needed. Permissions that are already satisfied become GRANTED
 * results right away. Otherwise an activity is started, and the Single waits on RxBus for the
 * first PermissionCompleteEvent, whose results are joined with the pre-granted ones.
 */
package com.zenvitec.permission

import android.Manifest
import android.content.Context

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

import io.reactivex.Single

class BuzzPermission {

    private val permissionMapper = PermissionMapper()

    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        val permissionList = listOf(Manifest.permission.POST_NOTIFICATIONS)
        val targetPermissionList = mutableListOf<Permission>()
        val grantResultList = mutableListOf<PermissionResult>()
        // Permissions that need a request go to the activity; the rest are recorded as GRANTED
        // without asking the user.
        permissionMapper.map(permissionList).forEach {
            if (it.isNeedToRequestPermission(context)) {
                targetPermissionList.add(it)
            } else {
                grantResultList.add(
                    PermissionResult(
                        permission = it.manifestPermission,
                        grantStatus = GrantStatus.GRANTED,
                    )
                )
            }
        }
        return if (targetPermissionList.isEmpty()) {
            // When nothing needs asking, no activity starts and the Single completes at once with
            // the pre-granted list.
            Single.just<List<PermissionResult>>(grantResultList)
        } else {
            context.startActivity(
                PermissionActivity.getIntent(context, targetPermissionList.map { it.manifestPermission }.toTypedArray())
            )
            // Waits for the results published by PermissionActivity
            RxBus.register(PermissionCompleteEvent::class.java).map {
                // The lookup below uses first, so if neither list holds POST_NOTIFICATIONS, for
                // example because the event is empty, the Single fails with
                // NoSuchElementException.
                it.permissionResultList + grantResultList
            }.firstOrError()
        }.map { resultList ->
            resultList.first { it.permission == Manifest.permission.POST_NOTIFICATIONS }
        }.map {
            it.grantStatus
        }
    }

    /**
     * Sends the user to the settings screen through a forwarding activity when notifications are
     * still needed. Otherwise it reports GRANTED without starting anything.
     */
    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> =
        if (permissionMapper.map(Manifest.permission.POST_NOTIFICATIONS).isNeedToRequestPermission(context)) {
            context.startActivity(
                PermissionForwardSettingsActivity.getIntent(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
            RxBus.register(PermissionCompleteEvent::class.java).map {
                // Only the event's first entry is read, so an empty result list makes the Single
                // fail.
                it.permissionResultList.first()
            }.firstOrError()
        } else {
            Single.just(PermissionResult(Manifest.permission.POST_NOTIFICATIONS, GrantStatus.GRANTED))
        }.map {
            it.grantStatus
        }
}
