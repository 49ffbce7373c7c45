package com.prinorio.base

/**
 *
 * RETURN_TO_FOREGROUND = 백그라운드에서 포그라운드 실행
 *
 * BACKGROUND = 백그라운드 실행
 *
 * FOREGROUND = 포그라운드 실행
 *
 */
enum class AppStatus {
    /**
     * RETURN_TO_FOREGROUND lasts only until a second activity starts.
     */
    BACKGROUND, RETURN_TO_FOREGROUND, FOREGROUND
}
