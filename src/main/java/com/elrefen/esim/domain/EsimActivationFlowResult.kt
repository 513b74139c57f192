/*
 * Enumerates three flow outcomes: one real result and two faked ones.
 */
package com.elrefen.esim.domain

enum class EsimActivationFlowResult { REAL, FAKE_ERROR, FAKE_SUCCESS }
