/*
 * Hands each view-load request directly to the injected VideoViewService and returns its Single of
 * view and controller unchanged, with no extra logic of its own.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import io.reactivex.Single

class LoadVideoViewUseCase<Context, View>(private val viewService: VideoViewService<Context, View>) {
    fun execute(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>> {
        return viewService.loadView(loadVideoViewParams)
    }
}
