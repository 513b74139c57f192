package unnamed

/** A Medallia custom parameter: its key and the value to send under it. */
data class CustomParameter(val key: String, val value: String)
