/*
 * Inflates, at construction, the binding class given as the subclass's type argument, attaching
 * its root to this layout and keeping it in binding. The class is found by walking up the generic
 * superclass chain, and its static inflate is called by reflection; failures are logged and
 * rethrown.
 */
package com.zenrovel.pointhome.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zenrovel.pointhome.core.utils.LogTracer
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named by the subclass's type argument into this layout. A subclass
 * that inflates its own binding overrides bindCustomView.
 */
abstract class BaseFrameLayout<B : ViewBinding>(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    protected lateinit var binding: B

    init {
        bindCustomView()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun bindCustomView() {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        // Stops at the first parameterized superclass; a null or non-class type breaks out, and
        // the cast below then fails into the catch.
        while (type !is ParameterizedType) {
            type = ((type as? Class<*>) ?: break).genericSuperclass
        }
        try {
            val bindingClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
            val inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // The receiver is null because inflate is static; true attaches the inflated root to
            // this layout.
            binding = inflate(null, LayoutInflater.from(context), this, true) as B
        } catch (cause: Throwable) {
            LogTracer.e { "BaseFrameLayout -> bindCustomView exception ' $cause '" }
            throw IllegalStateException("BaseFrameLayout could not inflate the view binding for ${javaClass.name}", cause)
        }
    }
}
