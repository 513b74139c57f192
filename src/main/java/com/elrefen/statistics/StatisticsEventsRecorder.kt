/*
 * Holds the Type enum naming three statistics event categories.
 */
package com.elrefen.statistics

class StatisticsEventsRecorder {

    enum class Type {
        ANALYTICS, BUSINESS, LOGIN
    }

}
