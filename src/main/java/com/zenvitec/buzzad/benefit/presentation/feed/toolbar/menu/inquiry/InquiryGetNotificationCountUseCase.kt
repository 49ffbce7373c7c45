/*
 * Always reports zero notifications, which the count-driven menu layouts treat as no badge.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

import io.reactivex.Single

class InquiryGetNotificationCountUseCase : GetNotificationCountUseCase {
    override fun execute(): Single<Int> = Single.just(0)
}
