/*
 * Video reward info holding a postback URL and session id.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

class VideoSdkCoviRewardInfo(
    var postbackUrl: String?,
    var sessionId: String?
) : VideoRewardInfo() {

    /**
     * Valid only while both fields are non-null; they are mutable, so validity can change.
     */
    override fun isValid(): Boolean = (postbackUrl != null) && (sessionId != null)

    override fun toMap(): Map<String, Any?> = HashMap<String, Any?>().apply {
        this["postbackUrl"] = postbackUrl
        this["sessionId"] = sessionId
    }
}
