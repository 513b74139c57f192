/*
 * Holds one shared no-op action that is visible only within this file.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.inputfield

private val EMPTY_VALIDATION_ACTION: () -> Unit = {}
