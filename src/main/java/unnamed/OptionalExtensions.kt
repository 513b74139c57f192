package unnamed

/** This value as an [Optional]: empty when it is null. */
fun <T> T?.toOptional(): Optional<T> = Optional.ofNullable(this)
