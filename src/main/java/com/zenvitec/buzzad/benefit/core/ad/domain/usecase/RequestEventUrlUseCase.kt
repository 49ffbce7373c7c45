/*
 * Calls every URL beginning with "http" through EventUrlRepository, all subscribed at once. Each
 * call's error is swallowed, so the Completable completes, and an empty list completes at once.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import io.reactivex.Completable

class RequestEventUrlUseCase(private val eventUrlRepository: EventUrlRepository) {
    fun execute(urls: Collection<String>): Completable =
        Completable.merge(urls.filter { it.startsWith("http") }.map { url -> eventUrlRepository.call(url).onErrorComplete() })
}
