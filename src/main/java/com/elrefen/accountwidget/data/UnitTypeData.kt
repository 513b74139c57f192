/*
 * Two unit kinds with no JSON names, matching UnitTypeJsonModel constant for constant.
 */
package com.elrefen.accountwidget.data

enum class UnitTypeData {
  DATA_BYTES,
  VOICE_CALL_SECONDS,
}
