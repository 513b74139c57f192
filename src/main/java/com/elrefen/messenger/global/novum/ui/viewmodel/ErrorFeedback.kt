/*
 * Ranks error display: NONE shows nothing, SNACKBAR allows snackbars, ALL also allows dialogs.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel

enum class ErrorFeedback {
  NONE, SNACKBAR, ALL;

  fun allowsDialog() = this == ALL
  fun allowsSnackbar() = this == SNACKBAR || this == ALL
}
