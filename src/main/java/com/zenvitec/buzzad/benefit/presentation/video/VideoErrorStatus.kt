/*
 * Error kinds given to VideoEventListener.onError; PLAY_ERROR_UNKNOWN is the only one.
 */
package com.zenvitec.buzzad.benefit.presentation.video

enum class VideoErrorStatus {
    PLAY_ERROR_UNKNOWN,
}
