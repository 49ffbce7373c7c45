/*
 * Declares a setup call and an update that asynchronously yields a Creative.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import com.zenvitec.buzzad.benefit.core.models.Creative

import io.reactivex.Single

interface CreativeSupplementService {
    fun init()
    fun update(creative: Creative): Single<Creative>
}
