/*
 * Chooses the Permission model for a manifest string. The notification permission gets its own
 * type, and every other string becomes a RuntimePermission that uses the base granted-state check.
 */
package com.zenvitec.permission.internal

import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.data.model.PostNotificationPermission
import com.zenvitec.permission.internal.data.model.RuntimePermission

class PermissionMapper {
    fun map(permission: String): Permission =
        when (permission) {
            PostNotificationPermission.MANIFEST_PERMISSION -> {
                PostNotificationPermission()
            }
            else -> {
                RuntimePermission(permission)
            }
        }

    fun map(permissionList: List<String>): List<Permission> = permissionList.map {
        map(it)
    }
}
