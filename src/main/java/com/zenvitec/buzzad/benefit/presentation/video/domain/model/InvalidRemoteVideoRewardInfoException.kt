/*
 * Exception that carries the remote VideoRewardInfo, so handlers can inspect it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal data class InvalidRemoteVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo,
): Exception()
