/*
 * Base permission model whose default check says a request is needed whenever the permission is
 * not currently granted.
 */
package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

sealed class Permission {

    abstract val manifestPermission: String

    open fun isNeedToRequestPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, manifestPermission) !=
                PackageManager.PERMISSION_GRANTED
}
