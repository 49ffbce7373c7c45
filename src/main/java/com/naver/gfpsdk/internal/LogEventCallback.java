/*
 * Reports the outcome of logging to a URL: success, or failure with an error message.
 */
package com.naver.gfpsdk.internal;

public interface LogEventCallback {

    void onSuccessToLogEvent(String url);

    void onFailedToLogEvent(String url, String errorMsg);
}
