/*
 * List data stamped with its creation time, with a time-bucket freshness check.
 */
package com.garratia.abuqir.abstracts.models

import com.garratia.abuqir.utils.Constants

abstract class MenuItem<T>(list: List<T>) {
    var data = list
    var time = System.currentTimeMillis()
    val isValid: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // Rounds time down to a multiple of INTERVAL_DAY; with an interval of 100 and a time
            // of 250, the result is 200.
            val todayMidnight = time - (time % Constants.INTERVAL_DAY)
            // With that example, the data stays valid while the current time is below 300.
            return currentTime - todayMidnight < Constants.INTERVAL_DAY
        }
}
