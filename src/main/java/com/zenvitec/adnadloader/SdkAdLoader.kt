/*
 * Gives a native ad renderer as a Single that emits it or an error.
 */
package com.zenvitec.adnadloader

import io.reactivex.Single

interface SdkAdLoader {
    fun createRenderer(): Single<SdkRenderer>
}
