package com.naver.ads.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property that keeps the first value assigned to it; later assignments are ignored.
 */
class Once<T> : ReadWriteProperty<Any?, T?> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (this.value == null) {
            this.value = value
        }
    }
}
