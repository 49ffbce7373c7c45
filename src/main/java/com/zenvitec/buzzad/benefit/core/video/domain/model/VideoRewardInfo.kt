/*
 * The contract every click reward result fulfils: a validity check, plus a key-value view of its
 * fields in which values may be null.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

abstract class VideoRewardInfo {
    abstract fun isValid(): Boolean
    abstract fun toMap(): Map<String, Any?>
}
