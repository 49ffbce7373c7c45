/*
 * Builds random strings drawn from 62 letters and digits.
 */
package com.zenvitec.buzzad.benefit.core.utils

import java.util.Random

internal class RandomUtils {

    private val random = Random(System.currentTimeMillis())

    fun generateRandomAlphanumericString(length: Int): String {
        val source = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return buildString {
            // A length of zero or less makes repeat run no times, giving an empty string.
            repeat(length) {
                append(source[random.nextInt(source.size)])
            }
        }
    }
}
