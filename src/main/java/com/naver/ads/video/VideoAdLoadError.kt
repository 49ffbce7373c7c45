/*
 * Exception for a failed video ad load, tagged with a VideoAdErrorCode.
 */
package com.naver.ads.video

class VideoAdLoadError(val errorCode: VideoAdErrorCode, message: String?) : Exception(message)
