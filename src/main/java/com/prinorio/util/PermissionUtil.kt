/*
 * Checks and requests READ_EXTERNAL_STORAGE, reporting the outcome through a callback code. A code
 * of 0 means the caller may continue, and -1 means the permission is missing. On Android 13 and
 * later, 0 is reported without any check. requestStoragePermission only launches the caller's
 * launcher, so the result reaches whatever callback registered it.
 */
package com.prinorio.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object PermissionUtil {
    // 권한 확인 함수
    fun checkStoragePermission(
        context: Context?,
        requestPermissions: (Int) -> Unit
    ) {
        // With a null context the callback is never invoked.
        if (context == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (TIRAMISU) 이상: 권한 요청 없이 진행
            requestPermissions(0)
        } else {
            // 권한이 이미 부여되었는지 확인
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(0)
            } else {
                // 권한이 부여되지 않은 경우 -1 전달
                requestPermissions(-1)
            }
        }
    }

    fun requestStoragePermission(
        requestPermissions: ActivityResultLauncher<Array<String>>
    ){
        // Asks for READ_EXTERNAL_STORAGE alone.
        requestPermissions.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
    }
}
