package com.zenvitec.lib.config.data.worker

import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject

/**
 * This class is responsible to store only one work result to share the result between subscribers.
 * Also, the work will be only executed once, so when second or later subscribers subscribe to a
 * task that is already running, they'll get the result as soon as the initial subscriber is done.
 */
internal class ConcurrentOneWorker<T : Any>(work: () -> T) : DefaultWorker<T>(work) {
    /**
     * Non-null only while a work is running; cleared when it finishes so the next run() starts a
     * fresh work.
     */
    private var worker: AsyncSubject<T>? = null
    private val compositeDisposable = CompositeDisposable()

    override fun run(): Single<T> {
        return Single.create<T> { emitter ->
            subscribeWork(emitter)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Starts the work only if none is in flight. Either way, the emitter is attached to the
     * current subject, so concurrent callers share one result. Synchronized with clearWorker, so a
     * work that finishes at once is cleared only after its subject was stored.
     */
    @Synchronized
    private fun subscribeWork(emitter: SingleEmitter<T>) {
        if (this.worker == null) {
            val worker = AsyncSubject.create<T>()

            // Run a work and store the result to the worker subject
            val workSubscription = Completable
                .fromCallable { emitWorkResult(worker) }
                // Mark the work as done once it is finished, so the next request can go
                .doFinally { clearWorker() }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ logCompleted() }, { onWorkFailed(worker, it) })

            this.compositeDisposable.add(workSubscription)
            // Stored so calls made while the work is running reuse this subject instead of
            // starting another work.
            this.worker = worker
        }
        val worker = this.worker!!
        val subscription = worker.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
            //onSuccess
            { result -> emitter.onSuccess(result) },
            //onError
            { throwable -> emitter.onError(throwable) })
        this.compositeDisposable.add(subscription)
    }

    private fun emitWorkResult(workerSubject: AsyncSubject<T>) {
        // AsyncSubject emits only its last value, and only on completion. onComplete is required,
        // or subscribers never receive the result.
        workerSubject.onNext(work())
        workerSubject.onComplete()
    }

    /**
     * The error is forwarded to the subject so every waiting subscriber gets it.
     */
    private fun onWorkFailed(workerSubject: AsyncSubject<T>, throwable: Throwable) {
        BuzzLog.d(TAG, "Work is failed")
        workerSubject.onError(throwable)
    }

    private fun logCompleted() {
        BuzzLog.d(TAG, "Work is completed")
    }

    @Synchronized
    private fun clearWorker() {
        this@ConcurrentOneWorker.worker = null
    }

    companion object {
        private const val TAG = "ConcurrentOneWorker"
    }
}
