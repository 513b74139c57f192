package com.elrefen.commons

internal class ExecuteAttemptAction : (Int) -> Nothing {

    // Always fails with a NullPointerException
    override fun invoke(attempt: Int): Nothing {
        // The attempt number is ignored.
        throw NullPointerException()
    }
}
