/*
 * Call start, then addFrame once per frame, then finish; an addFrame before start or after finish
 * returns false and writes nothing. The first addFrame writes the header, takes the first frame's
 * size as the screen size, and writes the palette and the loop block. Every frame after that is
 * written as a full-size image at 0,0 with no delay.
 */
package com.prinorio.util

import android.graphics.Bitmap
import java.io.OutputStream

/**
 * Writes frames as an endlessly looping GIF89a stream, each frame mapped onto one fixed
 * 252-colour palette (6 red x 7 green x 6 blue levels) and LZW-coded.
 */
class AnimatedGifEncoder {
    private var out: OutputStream? = null
    private var firstFrame = true

    fun start(os: OutputStream): Boolean {
        out = os
        firstFrame = true
        return true
    }

    fun addFrame(image: Bitmap?): Boolean {
        val os = out ?: return false
        if (image == null) return false
        val w = image.width
        val h = image.height
        if (firstFrame) {
            os.write("GIF89a".toByteArray())
            writeShort(os, w)
            writeShort(os, h)
            // Screen descriptor flags 0xF7 mark a global colour table of 256 entries; the
            // background index and aspect bytes are 0.
            os.write(intArrayOf(0xF7, 0, 0).map { it.toByte() }.toByteArray())
            for (i in 0 until 256) {
                if (i < 252) {
                    // Entry i splits into red i/42, green i/6%7 and blue i%6, each scaled to
                    // 0..255; for example, 229 gives 255, 127, 51. Entries 252 to 255 are black,
                    // and pixels never map to them, because the largest index is 251.
                    os.write(i / 42 * 255 / 5)
                    os.write(i / 6 % 7 * 255 / 6)
                    os.write(i % 6 * 255 / 5)
                } else {
                    os.write(0); os.write(0); os.write(0)
                }
            }
            // NETSCAPE2.0 application block with a loop count of 0, which GIF readers take as
            // repeat forever.
            os.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
            os.write("NETSCAPE2.0".toByteArray())
            os.write(byteArrayOf(3, 1, 0, 0, 0))
            firstFrame = false
        }
        // Graphic control block with no flags and zero delay, followed by an image descriptor at
        // 0,0 with no local colour table.
        os.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0, 0, 0, 0, 0))
        os.write(0x2C)
        writeShort(os, 0)
        writeShort(os, 0)
        writeShort(os, w)
        writeShort(os, h)
        os.write(0)
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        val indexed = ByteArray(pixels.size) { i ->
            val c = pixels[i]
            // Each channel is rounded to its nearest level; for example, 0xFF8040 gives r 5, g 3
            // and b 1, so the index is 5*42 + 3*6 + 1 = 229.
            val r = ((c shr 16 and 0xFF) * 5 + 127) / 255
            val g = ((c shr 8 and 0xFF) * 6 + 127) / 255
            val b = ((c and 0xFF) * 5 + 127) / 255
            (r * 42 + g * 6 + b).toByte()
        }
        // The LZW minimum code size is 8, so codes start 9 bits wide, with clear at 256 and end at
        // 257.
        os.write(8)
        writeBlocks(os, lzw(indexed))
        os.write(0)
        return true
    }

    fun finish(): Boolean {
        val os = out ?: return false
        os.write(0x3B)
        os.flush()
        // Only flushes, leaving the caller to close the stream; clearing out makes later addFrame
        // calls return false.
        out = null
        return true
    }

    private fun writeShort(os: OutputStream, value: Int) {
        os.write(value and 0xFF)
        os.write(value shr 8 and 0xFF)
    }

    /**
     * GIF data goes in sub-blocks of at most 255 bytes, each led by its length; for example, 600
     * bytes becomes 255, 255 and 90.
     */
    private fun writeBlocks(os: OutputStream, data: ByteArray) {
        var i = 0
        while (i < data.size) {
            val n = minOf(255, data.size - i)
            os.write(n)
            os.write(data, i, n)
            i += n
        }
    }

    private fun lzw(pixels: ByteArray): ByteArray {
        val clear = 256
        val end = 257
        val bytes = java.io.ByteArrayOutputStream()
        var bitBuf = 0
        var bitCount = 0
        var codeSize = 9
        val dict = HashMap<Int, Int>()
        var hi = end
        fun emit(code: Int) {
            // Codes are packed least significant bit first; at most 7 bits stay buffered between
            // calls.
            bitBuf = bitBuf or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                bytes.write(bitBuf and 0xFF)
                bitBuf = bitBuf ushr 8
                bitCount -= 8
            }
        }
        emit(clear)
        var prefix = -1
        for (p in pixels) {
            val k = p.toInt() and 0xFF
            if (prefix < 0) {
                prefix = k
                continue
            }
            // Keys on the current code and the next byte; since k stays below 256, each pair gets
            // its own key.
            val key = prefix shl 8 or k
            val found = dict[key]
            if (found != null) {
                prefix = found
                continue
            }
            emit(prefix)
            // New codes start at 258; when hi reaches 512, codes widen to 10 bits. At 4095 a clear
            // code is sent instead of storing the entry, and the table restarts at 9 bits.
            hi++
            if (hi == 1 shl codeSize) codeSize++
            if (hi == 4095) {
                emit(clear)
                dict.clear()
                hi = end
                codeSize = 9
            } else {
                dict[key] = hi
            }
            prefix = k
        }
        // An empty frame has no prefix, so only the clear and end codes are written.
        if (prefix >= 0) emit(prefix)
        emit(end)
        if (bitCount > 0) bytes.write(bitBuf and 0xFF)
        return bytes.toByteArray()
    }
}
