/*
 * Supplies a video poster for web content, falling back to the launcher icon decoded from app
 * resources when the platform default poster is null.
 */
package com.prinorio.custom.etc

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebChromeClient

import com.prinorio.R
import com.prinorio.base.ScoreApp

open class CustomWebChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap {
        val defaultVideoPoster = super.getDefaultVideoPoster()
        if (defaultVideoPoster != null) return defaultVideoPoster
        return BitmapFactory.decodeResource(ScoreApp.resources(), R.drawable.ic_launcher)
    }
}
