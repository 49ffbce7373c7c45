package com.zenvitec.buzzad.benefit.presentation.notification.service.utils

import android.app.ActivityManager
import android.content.Context

import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.lib.BuzzLog

object ServiceUtils {
    private const val TAG = "ServiceUtils"

    /*
     * Class name of the lock screen service, searched for in the class hierarchy
     * of this app's running services.
     */
    private const val LOCK_SCREEN_SERVICE_CLASS_NAME = "com.zenvitec.locker.BuzzLockerService"

    /**
     * Returns true when any running service of this app has the lock screen service class as its
     * own class or as a superclass.
     */
    fun isLockScreenServiceRunning(context: Context): Boolean {
        // Get ActivityManager and services
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service without a cap.
        val services = manager.getRunningServices(Int.MAX_VALUE)

        val runningAppNotifyService: MutableList<ActivityManager.RunningServiceInfo> =
            ArrayList()
        for (info in services) {
            // Filter out services not from this app.
            if (info.service.packageName == context.packageName) {
                runningAppNotifyService.add(info)
            }
        }

        for (info in runningAppNotifyService) {
            var isLockScreenServiceRunning = false
            // Traverse the class hierarchy of the service by using reflection.
            val className: String = info.service.className
            try {
                var cls: Class<*>? = Class.forName(className)
                // Walks up the superclass chain; it ends once the superclass of Object is null.
                while (cls != null) {
                    if (cls.name == LOCK_SCREEN_SERVICE_CLASS_NAME) {
                        isLockScreenServiceRunning = true
                        break
                    }
                    cls = cls.superclass
                }
            } catch (throwable: Throwable) {
                BuzzLog.d(TAG, throwable)
            }
            if (isLockScreenServiceRunning) {
                return true
            }
        }
        return false
    }

    /**
     * Checks whether Pop is integrated and its control service is running.
     *
     * @param context
     * @return True when Pop is integrated and its control service is running.
     */
    fun isPopServiceRunning(context: Context): Boolean {
        // If Pop classes are absent, Class.forName throws and isImplemented stays false, so the
        // service check below is skipped.
        var isImplemented = false
        try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzAdPop::class.java.name)
            isImplemented = true
        } catch (throwable: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
        }

        // An error from the Pop check is logged and the result is false.
        try {
            if (isImplemented && BuzzAdPop.isPopControlServiceRunning(context)) {
                return true
            }
        } catch (throwable: Throwable) {
            BuzzLog.w(TAG, throwable)
        }

        return false
    }
}
