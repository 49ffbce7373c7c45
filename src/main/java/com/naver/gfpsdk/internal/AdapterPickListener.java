/*
 * Callback for the results of choosing an adapter: a picked adapter of type T, a cancelled ad
 * call, pick errors, the received ad call response, or a mediation failure.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.provider.GfpAdAdapter;

public interface AdapterPickListener<T extends GfpAdAdapter> {

    void onPickedAdapter(@NonNull T adapter);

    void onCancelledAdCall();

    void onErrorDuringAdapterPick(@NonNull GfpError error);

    void onReceivedAdCallResponse(@NonNull AdCallResponse adCallResponse);

    void onFailedToMediate(@NonNull GfpError gfpError);
}
