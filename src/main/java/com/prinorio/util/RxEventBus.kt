/*
 * Acts as an app-wide event bus. This singleton holds one PublishSubject per event kind, with a
 * send method that pushes a value into it and a receive method that hands the subject to
 * subscribers. PublishSubject does not replay, so a subscriber sees only events sent after it
 * subscribes and must subscribe before the matching send.
 */
package com.prinorio.util

import io.reactivex.subjects.PublishSubject

object RxEventBus {
    private val viewCtnSubject: PublishSubject<Map<String?, String?>> = PublishSubject.create()
    /**
     * The subject itself is returned, so a caller holding it can also call onNext directly and
     * skip any null filtering done by the send methods.
     */
    fun receiveViewCntEvent(): PublishSubject<Map<String?, String?>> {
        return viewCtnSubject
    }

    fun sendViewCntEvent(ctn: Map<String?, String?>) {
        viewCtnSubject.onNext(ctn)
    }

    private val likeSubject: PublishSubject<Map<String?, Boolean?>> = PublishSubject.create()
    fun receiveLikeEvent(): PublishSubject<Map<String?, Boolean?>> {
        return likeSubject
    }

    fun sendLikeEvent(isLike: Map<String?, Boolean?>) {
        likeSubject.onNext(isLike)
    }

    private val deleteSubject: PublishSubject<String?> = PublishSubject.create()
    fun receiveDeleteEvent(): PublishSubject<String?> {
        return deleteSubject
    }

    /**
     * A null seq is dropped silently, so subscribers get no null from this method despite the
     * nullable element type.
     */
    fun sendDeleteEvent(seq: String?) {
        if (seq != null) {
            deleteSubject.onNext(seq)
        }
    }

    private val commentSubject: PublishSubject<String?> = PublishSubject.create()
    fun receiveCommentEvent(): PublishSubject<String?> {
        return commentSubject
    }

    /**
     * Applies the same null filtering as sendDeleteEvent.
     */
    fun sendCommentEvent(seq: String?) {
        if (seq != null) {
            commentSubject.onNext(seq)
        }
    }

    private val commentCtnSubject: PublishSubject<Map<String?, String?>> = PublishSubject.create()
    fun receiveCommentCtnEvent(): PublishSubject<Map<String?, String?>> {
        return commentCtnSubject
    }

    fun sendCommentCtnEvent(ctn: Map<String?, String?>) {
        commentCtnSubject.onNext(ctn)
    }

    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()
    fun refreshEvent(): PublishSubject<Boolean> {
        return refreshSubject
    }

    fun sendRefresh(isrefresh: Boolean) {
        refreshSubject.onNext(isrefresh)
    }

    private val gifStateSubject: PublishSubject<Boolean> = PublishSubject.create()
    fun receiveGifStateEvent(): PublishSubject<Boolean> {
        return gifStateSubject
    }

    fun sendGifStateEvent(isPlay: Boolean) {
        gifStateSubject.onNext(isPlay)
    }
}
