/*
 * Ad formats a request may ask for; AdRequestConfig asks for all of them by default.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class AdType {
    IMAGE,
    NATIVE,
    VIDEO,
    SDK,
    BANNER_SDK,
    WEB
}
