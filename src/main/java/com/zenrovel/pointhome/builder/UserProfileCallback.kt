/*
 * Receives the user's profile as raw JSON, or the error when fetching it fails.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError
import org.json.JSONObject

interface UserProfileCallback {
    fun success(profile: JSONObject)
    fun fail(error: PointHomeError)
}
