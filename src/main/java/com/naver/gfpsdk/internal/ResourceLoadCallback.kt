/*
 * Receives ResourceLoader.load's outcome: the resolved resources, or an exception.
 */
package com.naver.gfpsdk.internal

internal interface ResourceLoadCallback {
    fun onLoaded(request: ResourceRequest, response: ResourceResponse)
    fun onError(request: ResourceRequest, exception: Exception)
}
