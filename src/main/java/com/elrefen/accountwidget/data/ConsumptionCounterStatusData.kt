/*
 * Five counter statuses without JSON names, matching ConsumptionCounterStatusJsonModel constant
 * for constant.
 */
package com.elrefen.accountwidget.data

enum class ConsumptionCounterStatusData {
  OK,
  WARNING,
  OVER_LIMIT,
  UNLIMITED,
  CRITICAL,
}
