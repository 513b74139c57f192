/*
 * Two message kinds whose string form equals their constant name, with INFO as the default.
 */
package com.elrefen.maintenance.data.model

enum class TypeDTO(val type: String) {
  ERROR(type = "ERROR"),
  INFO(type = "INFO");

  companion object {
    @JvmField
    val default = INFO
  }
  override fun toString() = type
}
