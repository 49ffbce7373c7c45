/*
 * Static string formatters for numbers, exposed with @JvmStatic so Java callers can use them. They
 * cover three-digit zero padding and thousands-grouped output. The grouped formatters return "0"
 * when formatting throws.
 */
package com.prinorio.util

import com.prinorio.extension.toIntSafe
import java.text.DecimalFormat

class Converter {
    companion object {

        /**
         * Pads to at least three digits: null becomes "000", 7 becomes "007", and 1234 stays
         * "1234".
         */
        @JvmStatic
        fun formatProtoNum(num: Int?): String {
            return "%03d".format((num ?: 0))
        }

        /**
         * Parses the string with toIntSafe first, then pads the same way.
         */
        @JvmStatic
        fun formatProtoNum(num: String?): String {
            return "%03d".format(num.toIntSafe())
        }

        /**
         * Groups thousands, so 1234567 becomes "1,234,567". A null number makes DecimalFormat
         * throw IllegalArgumentException, which is caught and returns "0".
         */
        @JvmStatic
        fun toFormattedNum(number: Int?): String {
            val formatter = DecimalFormat("#,###")
            return try {
                formatter.format(number)
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
        }

        @JvmStatic
        fun toFormattedNum(number: Long?): String {
            val formatter = DecimalFormat("#,###")
            return try {
                formatter.format(number)
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
        }

        /**
         * A digit of 1 gives one decimal place; every other value gives two. 1234.5 with digit 2
         * becomes "1,234.50". DecimalFormat's default half-even rounding applies. A null number
         * returns "0".
         */
        @JvmStatic
        fun toFormattedNum(number: Float?, digit: Int): String {
            val formatter = when (digit) {
                1 -> {
                    DecimalFormat("#,##0.0")
                }
                2 -> {
                    DecimalFormat("#,##0.00")
                }
                else -> {
                    DecimalFormat("#,##0.00")
                }
            }
            return try {
                formatter.format(number)
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
        }

    }
}
