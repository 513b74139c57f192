/*
 * Three periods of the day as plain constants, with no hour ranges attached.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel

enum class MomentOfTheDay {
  MORNING, AFTERNOON, NIGHT
}
