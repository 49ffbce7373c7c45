/*
 * Supplies the response parsing for video schedule calls: the inherited BaseCaller runs the
 * request and hands over the body text, which is read as a JSON object and turned into a
 * VideoScheduleResponse.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.deferred.CancellationToken
import com.naver.ads.network.BaseCaller
import com.naver.gfpsdk.VideoScheduleResponse
import org.json.JSONException
import org.json.JSONObject

internal class VideoScheduleCaller(
    requestFactory: VideoScheduleRequest.Factory,
    cancellationToken: CancellationToken?,
    tags: Map<Any, Any>,
) : BaseCaller<VideoScheduleResponse>(requestFactory, cancellationToken, tags) {
    @Throws(JSONException::class)
    override fun unmarshalResponseBody(body: String): VideoScheduleResponse? {
        return VideoScheduleResponse.createFromJSONObject(JSONObject(body))
    }
}
