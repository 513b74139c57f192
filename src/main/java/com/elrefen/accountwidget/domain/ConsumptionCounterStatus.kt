/*
 * Lists the five states that a consumption counter can report.
 */
package com.elrefen.accountwidget.domain

enum class ConsumptionCounterStatus {
    OK,
    WARNING,
    OVER_LIMIT,
    UNLIMITED,
    CRITICAL,
}
