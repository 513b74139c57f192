/*
 * Lists the three states a home button can take: hidden, back or close.
 */
package com.elrefen.esim.ui

enum class HomeButton { HIDDEN, BACK, CLOSE }
