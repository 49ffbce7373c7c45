package com.zenvitec.adnadloader

import com.zenvitec.imageloader.ImageLoader

/** A network's loaded native ad, drawn into the host's views. */
abstract class SdkRenderer {
    abstract fun render(adnViewBinder: AdnViewBinder, imageLoader: ImageLoader)

    open fun destroy() {}

    /** True when the network answered with a filler instead of a real ad. */
    open fun isFillerAd(creative: Any?): Boolean = false
}
