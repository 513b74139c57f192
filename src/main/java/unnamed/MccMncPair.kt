package unnamed

/**
 * A SIM's or a configured network's mobile country code and mobile network code, as strings
 * (leading zeros kept); two pairs are equal when both codes are.
 */
data class MccMncPair(val mcc: String, val mnc: String)
