/*
 * Single-method callback that receives adapter state changes as AdEvents2.BaseEvent objects.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public interface AdapterStateListener {
    void onChangedAdapterState(@NonNull AdEvents2.BaseEvent event);
}
