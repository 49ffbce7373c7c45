/*
 * States a caller moves through: not started, running, then finished.
 */
package com.naver.ads.network

enum class CallerState {
    IDLE,
    RUNNING,
    FINISHED,
}
