/*
 * Provides one entry point per protection guard. Each function creates a TamperActionExecutor for
 * the given context and runs it with a fixed code string. The twelve functions all use distinct
 * codes, and only the virtual control guard passes true as the second argument.
 */
package com.elrefen.core.security

import android.content.Context
import unnamed.TamperActionExecutor

fun checksumGuardTamperAction(context: Context) {
    // Each call builds a new executor instance rather than reusing one.
    TamperActionExecutor(context).execute("1000", false)
}

fun debuggerDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1001", false)
}

fun dynamicInstrumentationDetectionGuard1TamperAction(context: Context) {
    TamperActionExecutor(context).execute("1002", false)
}

fun dynamicInstrumentationDetectionGuard2TamperAction(context: Context) {
    TamperActionExecutor(context).execute("1003", false)
}

fun emulatorDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1010", false)
}

fun hookDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1004", false)
}

fun maliciousPackageDetectionTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1011", false)
}

fun protectionIntegrityGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1005", false)
}

fun rootDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1009", false)
}

fun signatureCheckGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1007", false)
}

fun virtualControlDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1006", true)
}

fun virtualizationDetectionGuardTamperAction(context: Context) {
    TamperActionExecutor(context).execute("1008", false)
}
