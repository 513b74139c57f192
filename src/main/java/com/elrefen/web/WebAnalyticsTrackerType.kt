/*
 * Closed set of analytics tracker kinds in the web package.
 */
package com.elrefen.web

enum class WebAnalyticsTrackerType {
  START,
  MAIS,
  INVOICES,
  DEFAULT
}
