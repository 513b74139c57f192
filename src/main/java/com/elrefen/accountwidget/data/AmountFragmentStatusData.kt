/*
 * Two status levels, OK and WARNING, with no JSON names attached.
 */
package com.elrefen.accountwidget.data

enum class AmountFragmentStatusData {
  OK,

  WARNING,
}
