/*
 * Defines three error categories, each carrying a string key equal to its constant name.
 */
package com.naver.ads.inspector.neloevent

enum class NeloErrorCategory(val key: String) {
    NETWORK_ERROR("NETWORK_ERROR"),
    VIDEO_ERROR("VIDEO_ERROR"),
    IMAGE_ERROR("IMAGE_ERROR"),
    ;
}
