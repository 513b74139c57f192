/*
 * Wraps any value, where a FailedResult marks a failure and ClosedResult marks a failure that
 * carries a cause. FAILED is a shared failure marker. getOrNull turns any failure marker into null
 * and passes every other value through. Equality and hashing delegate to the wrapped value. A
 * separate static helper, handle, sends a ResultWrapper to an error or a value callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OperationResult<T> {

    /**
     * FailedResult does not override equals, so a plain failure equals only the same instance,
     * such as this shared one.
     */
    public static final FailedResult FAILED = new FailedResult();
    public final Object value;

    public OperationResult(Object value) {
        this.value = value;
    }

    // a stored failure reads as null
    public static final Object getOrNull(final Object o) {
        // Example: getOrNull(FAILED) and getOrNull(new ClosedResult(e)) both return null, while
        // getOrNull(5) returns 5.
        if (!(o instanceof FailedResult)) {
            return o;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof OperationResult && Intrinsics.areEqual(this.value, ((OperationResult<?>)o).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which is consistent with equals treating two null values as
        // equal.
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        final Object value = this.value;
        // Only a ClosedResult prints as Closed(cause). Everything else goes through the Value
        // branch, so wrapping FAILED prints Value(Failed).
        if (value instanceof ClosedResult) {
            return ((ClosedResult) value).toString();
        }
        return "Value(" + value + ")";
    }

    public static final class ClosedResult extends FailedResult {

        public final Throwable cause;

        public ClosedResult(final Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final boolean equals(final Object o) {
            return o instanceof ClosedResult && Intrinsics.areEqual(this.cause, ((ClosedResult)o).cause);
        }

        @Override
        public final int hashCode() {
            final Throwable cause = this.cause;
            // A null cause hashes to 0, so two closed results without a cause are equal and also
            // hash alike.
            if (cause != null) {
                return cause.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("Closed(");
            sb.append(this.cause);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Hands a request's result to onError when it failed and to onValue when it succeeded; bit 2
     * of mask means no onValue was given. Returns the result unchanged.
     */
    public static final ResultWrapper handle(ResultWrapper result, kotlin.jvm.functions.Function1 onError,
            kotlin.jvm.functions.Function1 onValue, int mask) {
        // Example: with mask 2 and a ResultValue, no callback runs, even if the caller passed
        // onValue.
        if ((mask & 2) != 0) {
            onValue = null;
        }
        // onError runs only for a ResultError and onValue only for a ResultValue. Any other
        // ResultWrapper subtype triggers neither callback.
        if (result instanceof ResultWrapper.ResultError) {
            if (onError != null) {
                onError.invoke(((ResultWrapper.ResultError) result).value);
            }
        } else if (result instanceof ResultWrapper.ResultValue && onValue != null) {
            onValue.invoke(((ResultWrapper.ResultValue) result).value);
        }
        return result;
    }

    public static class FailedResult {

        @Override
        public String toString() {
            return "Failed";
        }
    }
}
