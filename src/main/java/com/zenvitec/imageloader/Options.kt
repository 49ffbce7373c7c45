/*
 * Image load options with an optional listener; imageLoaderOptions builds one by running a block
 * on a new instance.
 */
package com.zenvitec.imageloader

class Options {
    var imageLoaderListener: ImageLoaderListener? = null

    interface ImageLoaderListener {
        fun onStart()
        fun onSuccess()
        fun onError(e: Exception)
    }
}

fun imageLoaderOptions(init: Options.() -> Unit): Options = Options().apply(init)
