/*
 * Sends a push token with device and user fields to the server's token endpoint on a new thread,
 * so register returns before the post finishes and the caller never learns the outcome.
 */
package com.prinorio.utill;

import android.content.Context;
import android.util.Log;

import com.prinorio.di.NetworkModule;
import com.prinorio.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class GCMServerUtilities {

	private static final String TAG = "GCMServerUtilities";

	// sends the push token to the server's token registration, off the calling thread
	public static void register(Context context, String regId, String deviceId, String nationCode, String userKey) {
		final Map<String, String> params = new HashMap<String, String>();
		// The os_type value is fixed; the other four fields are put as given, nulls included.
		params.put("os_type", "a");
		params.put("device_token", regId);
		params.put("device_id", deviceId);
		params.put("nation_code", nationCode);
		params.put("user_key", userKey);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					CommonUtils.post(NetworkModule.serverUrl() + "query/push_token_regist.php", params);
				} catch (IOException e) {
					// An IOException only reaches the log, and nothing is retried.
					Log.e(TAG, "token registration failed", e);
				}
			}
		}).start();
	}
}
