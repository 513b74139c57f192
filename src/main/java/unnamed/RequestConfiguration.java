/*
 * Holds the options for one request: a retry predicate over results, a retry limit and two flags,
 * with equality over all four. The mask constructor fills in defaults, and the other constructor
 * stores what it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequestConfiguration<R> {

    public final Function1<ResultWrapper<? extends ErrorPayload, ? extends R>, Boolean> retryWhile;
    public final Integer maxRetries;
    public final boolean ignoreRestrictions;
    public final boolean reuseSameThread;

    public RequestConfiguration(Function1 function1, Integer num, boolean z, int mask) {
        // Bit 1 of mask nulls retryWhile, bit 2 nulls maxRetries and bit 4 forces
        // ignoreRestrictions to false; reuseSameThread is always false on this path. Mask 5 keeps
        // only num, so (f, 3, true, 5) yields (null, 3, false, false).
        this((mask & 1) != 0 ? null : function1, (mask & 2) != 0 ? null : num, (mask & 4) != 0 ? false : z, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfiguration)) {
            return false;
        }
        RequestConfiguration requestConfiguration = (RequestConfiguration) obj;
        // retryWhile is compared with its own equals, so two separate function objects are equal
        // only if their class makes them so.
        if (!Intrinsics.areEqual(this.retryWhile, requestConfiguration.retryWhile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxRetries, requestConfiguration.maxRetries)) {
            return false;
        }
        if (this.ignoreRestrictions != requestConfiguration.ignoreRestrictions) {
            return false;
        }
        return this.reuseSameThread == requestConfiguration.reuseSameThread;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.retryWhile;
        // A null retryWhile or maxRetries counts as 0. ignoreRestrictions goes through
        // HashCombiner.combine and Boolean.hashCode(reuseSameThread) is added last, covering the
        // same four fields equals checks.
        int g = HashCombiner.combine((((function1 == null ? 0 : function1.hashCode()) * 31) + (this.maxRetries != null ? this.maxRetries.hashCode() : 0)) * 31, 31, this.ignoreRestrictions);
        return Boolean.hashCode(this.reuseSameThread) + g;
    }

    @Override
    public final String toString() {
        return "RequestConfiguration(retryWhile=" + this.retryWhile + ", maxRetries=" + this.maxRetries + ", ignoreRestrictions=" + this.ignoreRestrictions + ", reuseSameThread=" + this.reuseSameThread + ")";
    }

    public RequestConfiguration(Function1<? super ResultWrapper<? extends ErrorPayload, ? extends R>, Boolean> function1, Integer num, boolean z, boolean z2) {
        this.retryWhile = (Function1<ResultWrapper<? extends ErrorPayload, ? extends R>, Boolean>) (Function1) function1;
        this.maxRetries = num;
        this.ignoreRestrictions = z;
        this.reuseSameThread = z2;
    }
}
