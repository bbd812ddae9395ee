/*
 * Converts date text between the server's yyyy-MM-dd form and display patterns, and swaps Latin
 * digits for Arabic-Indic ones; each call builds its own SimpleDateFormat.
 */
package com.garratia.abuqir.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextUtils {

    /**
     * Any failure, including null input or text not matching yyyy-MM-dd, yields null rather than
     * an exception.
     */
    fun dateToArabicUsingServersPattern(date: String?): String? {
        return try {
            val format = SimpleDateFormat("yyyy/MM/dd", Locale("ar"))
            val mDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            format.format(mDate ?: Date())
        } catch (ex: Exception) {
            null
        }
    }

    fun dateToCustomPattern(date: Date, pattern: String, language: String): String {
        return SimpleDateFormat(pattern, Locale(language)).format(date)
    }

    @Throws(ParseException::class)
    fun stringToDate(string: String?): Date {
        // Null becomes "", which cannot be parsed, so null input throws ParseException as well.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(string ?: "")
    }

    fun digitsToArabic(string: String?): String? {
        val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
        val mString = string ?: ""
        if (mString.isNotEmpty()) {
            val builder = StringBuilder()
            for (character in mString.toCharArray()) {
                if (character in '0'..'9') {
                    // character - '0' gives the array index, so '7' maps to arabicDigits[7]; other
                    // characters are copied unchanged.
                    builder.append(arabicDigits[character - '0'])
                } else {
                    builder.append(character)
                }
            }
            return builder.toString()
        }
        return null
    }

    /**
     * Trace: "42" gives "42"; "3.14159" fails toInt, so toFloat gives "3.14"; "abc" or null gives
     * null. String.format uses the default locale, so the output can follow the device's digits
     * and separator.
     */
    fun numberToString(string: String?): String? {
        val mString = string ?: ""
        return try {
            String.format("%d", mString.toInt())
        } catch (ex: Exception) {
            try {
                String.format("%.2f", mString.toFloat())
            } catch (ex: Exception) {
                null
            }
        }
    }
}
