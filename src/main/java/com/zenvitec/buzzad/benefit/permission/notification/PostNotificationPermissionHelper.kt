/*
 * Decides whether to show the system notification permission request, using a stored flag so that
 * an optional request is made only once, while required requests always go through BuzzPermission.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context

import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus

import io.reactivex.Single

class PostNotificationPermissionHelper(
    private val context: Context,
    private val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {

    /**
     * With the flag set and isRequired false, it returns GRANTED without asking, whatever the real
     * state; isRequired true always asks and never sets the flag; an error leaves the flag unset.
     */
    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): Single<GrantStatus> {
        return if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            Single.just(GrantStatus.GRANTED)
        } else {
            buzzPermission.requestNotificationPermissionIfNeeded(context)
                .map { result ->
                    if (!isRequired) {
                        postNotificationPreferenceStore.setIsRequested()
                    }
                    result
                }
        }
    }

    fun startAppSettings(): Single<GrantStatus> {
       return buzzPermission.startSettingsActivityForNotification(context)
    }
}
