/*
 * Scales a bitmap so its longer side equals maxSize while keeping its aspect ratio: 400x200 with
 * maxSize 80 becomes 80x40, and square images take the height branch.
 */
@file:JvmName("GifCompressKt")

package com.prinorio.util

import android.graphics.Bitmap

fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    var width = image.width
    var height = image.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(image, width, height, true)
}
