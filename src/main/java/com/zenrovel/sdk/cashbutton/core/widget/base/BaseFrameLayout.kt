/*
 * FrameLayout base that, during construction, inflates the binding class given as its type
 * argument into itself and keeps it in binding, along with a weak reference to the construction
 * context.
 */
package com.zenrovel.sdk.cashbutton.core.widget.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class BaseFrameLayout<B : ViewBinding>(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = -1)
    : FrameLayout(context, attr, defStyleAttr) {

    var binding: B? = null
    var weakContext: WeakReference<Context>

    init {
        weakContext = WeakReference(context)

        bindCustomView()
    }

    // inflates the ViewBinding type argument through its static inflate method
    @Suppress("UNCHECKED_CAST")
    private fun bindCustomView() {
        // The concrete class's direct superclass must be parameterized with the binding class
        // first; otherwise this cast throws from the constructor, since it sits outside the try.
        val viewBindingClass = (((javaClass.genericSuperclass as ParameterizedType)).actualTypeArguments[0] as Class<*>)
        try {
            val viewBindingMethod = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)

            // The static inflate is invoked with a null receiver and attachToParent true, so the
            // root becomes this layout's child; on any failure binding stays null.
            binding = viewBindingMethod(null, LayoutInflater.from(context), this, true) as B
        } catch (cause: Throwable) {
            LogTracer.e { "BaseFrameLayout -> bindCustomView exception ' $cause '" }
        }
    }

    /**
     * Only the weak context is cleared; binding still holds its views.
     */
    fun onClearView() {
        try {
            weakContext.clear()
        } catch (cause: Throwable) {
            LogTracer.e { "BaseFrameLayout -> onDestroy exception ' $cause '" }
        }
    }
}
