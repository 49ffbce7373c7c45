/*
 * Single-method callback that receives AdEvents2 events and can be written as a lambda.
 */
package com.naver.gfpsdk.internal;

public interface EventListener2 {
    void onEvent(AdEvents2.BaseEvent event);
}
