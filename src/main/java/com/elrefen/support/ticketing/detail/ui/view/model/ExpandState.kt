/*
 * Enumerates three expand states for a detail view item: unknown, collapsed or expanded.
 */
package com.elrefen.support.ticketing.detail.ui.view.model

enum class ExpandState {
  UNKNOWN,
  COLLAPSED,
  EXPANDED
}
