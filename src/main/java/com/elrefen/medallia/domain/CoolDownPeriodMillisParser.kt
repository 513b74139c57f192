package com.elrefen.medallia.domain

/**
 * Parses cool down period string into milliseconds
 */
private class CoolDownPeriodMillisParser : (String) -> Long {
    override fun invoke(coolDownPeriodStr: String): Long {
        // Throws NumberFormatException on non-numeric or empty input, e.g. "30" gives 30000.
        return coolDownPeriodStr.toLong() * 1_000 // seconds to milliseconds
    }
}
