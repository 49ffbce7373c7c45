/*
 * Base fragment that inflates its view binding by reflection on the subclass's generic type
 * argument and reports whether the view is still usable. onCreate keeps a weak reference to the
 * host activity and, if an application context is configured, sets up Glide and the preferences.
 * onCreateView inflates the binding and then calls onCompleteViewBinding. onDestroyView drops the
 * binding and the reference, and onDestroy makes available false permanently.
 */
package com.zenrovel.sdk.cashbutton.ui.common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class AppBaseFragment<B : ViewBinding> : AppRootFragment() {
    private val viewName by lazy { javaClass.simpleName }
    private var isDestroyed: Boolean = false

    var weakActivity: WeakReference<Activity?>? = null
    var glider: RequestManager? = null
    var binding: B? = null

    /**
     * False after onDestroy. Otherwise it needs a live, non-finishing host activity and a binding,
     * so after onDestroyView it reads false.
     */
    val available: Boolean
        get() {
            if (isDestroyed) {
                return false
            }
            return try {
                weakActivity?.get()?.isFinishing == false && binding != null
            } catch (e: Throwable) {
                LogTracer.e { "$viewName -> getAvailable::exception: $e" }
                false
            }
        }

    /**
     * Runs only after the binding is assigned, and any exception thrown here is caught and logged
     * by bindViewFragment.
     */
    abstract fun onCompleteViewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { "$viewName@onCreate" }
        super.onCreate(savedInstanceState)
        weakActivity = WeakReference(activity)
        weakActivity?.get()?.let {
            if (it.isAlive) {
                // Uses the application context rather than the activity, and is skipped when none
                // is configured.
                CashButtonSetting.appContext?.let { context ->
                    glider = Glide.with(context)
                    PrefRepository.makeInstance(context)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogTracer.i { "$viewName@onCreateView" }
        // Refreshed here because onDestroyView clears the reference before a view is recreated.
        weakActivity = WeakReference(activity)
        bindViewFragment(inflater, container)
        return binding?.root
    }

    override fun onDestroy() {
        LogTracer.i { "$viewName@onDestroy" }
        super.onDestroy()
        runCatching {
            isDestroyed = true
        }
    }

    override fun onDestroyView() {
        LogTracer.i { "$viewName@onDestroyView" }
        super.onDestroyView()
        runCatching {
            binding = null
            weakActivity?.clear()
        }
    }

    private fun bindViewFragment(inflater: LayoutInflater, container: ViewGroup?) {
        // inflate the binding through the static inflate method of the generic ViewBinding type
        val superClass = javaClass.genericSuperclass
        // This cast sits outside the try, so the concrete subclass must directly extend this class
        // with a concrete binding type, or onCreateView throws.
        val typeParams = superClass as ParameterizedType
        val clazz = typeParams.actualTypeArguments[0] as Class<*>
        try {
            val bindMethod =
                clazz.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
            // If the lookup or the invoke fails, binding stays null and onCreateView returns null.
            binding = bindMethod.invoke(null, inflater, container, false) as B
            LogTracer.i { "$viewName@bindViewFragment { type: $typeParams, bindMethod: '$bindMethod' }" }
            onCompleteViewBinding()
        } catch (e: Exception) {
            LogTracer.e { "$viewName@bindViewFragment::exception # ${e.cause}, # ${e.message}" }
        }
    }
}
