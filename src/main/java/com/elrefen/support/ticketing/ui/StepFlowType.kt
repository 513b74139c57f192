package com.elrefen.support.ticketing.ui

/** It indicates when a Step has been pushed forward or back. */
enum class StepFlowType {
  /**
   * Adding a value breaks every exhaustive when expression over this enum.
   */
  STEP_FORWARD,
  STEP_BACK
}
