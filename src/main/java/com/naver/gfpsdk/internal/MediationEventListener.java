/*
 * Receives mediation state events, plus the same per-URL success and failure callbacks that
 * LogEventCallback declares.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public interface MediationEventListener {
    void onChangedMediationState(@NonNull AdEvents2.BaseEvent event);

    void onSuccessToLogEvent(String url);

    void onFailedToLogEvent(String url, String errorMsg);
}
