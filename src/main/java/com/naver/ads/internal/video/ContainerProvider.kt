/*
 * Exposes a single ViewGroup that other code can use as a host container.
 */
package com.naver.ads.internal.video

import android.view.ViewGroup

internal interface ContainerProvider {

    val container: ViewGroup
}
