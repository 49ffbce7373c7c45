/*
 * Supplies the response parsing for image calls: the inherited BaseCaller runs the request built
 * by the factory and passes the body text here to become an ImageResponse.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.deferred.CancellationToken
import com.naver.ads.network.BaseCaller
import org.json.JSONException
import org.json.JSONObject

internal class ImageCaller(
    requestFactory: ImageCallRequest.Factory,
    cancellationToken: CancellationToken?,
    tags: Map<Any, Any>,
) : BaseCaller<ImageResponse>(requestFactory, cancellationToken, tags) {
    @Throws(JSONException::class)
    override fun unmarshalResponseBody(body: String): ImageResponse? {
        // A body that is not valid JSON throws JSONException, as the annotation declares.
        return ImageResponse.createFromJSONObject(JSONObject(body))
    }
}
