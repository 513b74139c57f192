/*
 * Enumerates four statistic kinds: counts, gauges, timings and sets.
 */
package com.elrefen.statistics.businessevents

enum class StatType {
  COUNT,
  GAUGE,
  TIMING,
  SET
}
