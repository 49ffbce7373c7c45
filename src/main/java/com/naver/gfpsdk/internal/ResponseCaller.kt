/*
 * Network caller for ad calls that reuses BaseCaller's request handling and supplies only the step
 * that turns the response body into an AdCallResponse.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.deferred.CancellationToken
import com.naver.ads.network.BaseCaller
import org.json.JSONObject

internal class ResponseCaller(
    requestFactory: AdCallRequest.RequestFactory,
    cancellationToken: CancellationToken?,
    tags: Map<Any, Any>
) : BaseCaller<AdCallResponse>(
    requestFactory,
    cancellationToken,
    tags
) {

    override fun unmarshalResponseBody(body: String): AdCallResponse? {
        // JSONObject(body) throws JSONException when the body is not a JSON object, and this
        // method does not catch it.
        return AdCallResponse.createFromJSONObject(JSONObject(body))
    }
}
