/*
 * Variant 0 wraps a RejectedResult's rejection in an Exception. Any other variant returns the
 * input cast to String.
 */
package unnamed

class ExceptionMapper(private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val oneReject = o as RejectedResult
                Exception(oneReject.rejection as Throwable)
            }
            else -> o as String
        }
    }
}
