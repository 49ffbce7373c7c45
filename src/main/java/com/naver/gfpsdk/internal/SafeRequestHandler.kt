/*
 * Runs onStart then markSuccess for a request, and routes any thrown failure to fail instead.
 */
package com.naver.gfpsdk.internal

abstract class SafeRequestHandler<Request> : AbstractLoader<Request>() {

    override fun doInitialize(request: Request) {
        runCatching {
            onStart(request)
            markSuccess()
        }.onFailure { cause ->
            fail(cause)
        }
    }
}
