package com.zenrovel.sdk.cashbutton.core.widget.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

import java.lang.reflect.ParameterizedType

/**
 * A dialog whose content is the ViewBinding named by the subclass's type argument, inflated the
 * same way BaseFrameLayout inflates its views.
 */
abstract class BaseCustomDialog<B : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var leakView: B? = null

    init {
        bindCustomView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindCustomView() {
        val viewBindingClass = (((javaClass.genericSuperclass as ParameterizedType)).actualTypeArguments[0] as Class<*>)
        try {
            leakView = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(context)) as B
            leakView?.root?.let { setContentView(it) }
        } catch (cause: Throwable) {
            // On failure leakView stays null, so users of leakView must handle null.
            LogTracer.e { "BaseCustomDialog -> bindCustomView exception ' $cause '" }
        }
    }
}
