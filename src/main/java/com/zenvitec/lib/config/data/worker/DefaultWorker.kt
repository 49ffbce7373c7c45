/*
 * Runs the work immediately when run is called and emits the result.
 */
package com.zenvitec.lib.config.data.worker

import io.reactivex.Single

internal open class DefaultWorker<T : Any>(val work: () -> T) {

    open fun run(): Single<T> {
        return Single.just(work())
    }
}
