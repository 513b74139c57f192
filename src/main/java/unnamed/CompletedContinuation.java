/*
 * Holds an immutable record of a completed continuation: its result, an optional cancel handler,
 * an optional three-argument cancellation callback, an idempotent-resume object and a cancellation
 * cause. The second constructor and copy$default read bit masks to decide which fields fall back
 * to null or to the source instance. equals, hashCode and toString each walk all five fields in
 * declaration order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation<R> {
    public final R result;
    public final CancelHandler cancelHandler;
    public final TriFunction<Throwable, R, CoroutineContext, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(R r, CancelHandler cancelHandler, TriFunction<? super Throwable, ? super R, ? super CoroutineContext, Unit> function3, Object obj, Throwable th) {
        this.result = r;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (TriFunction<Throwable, R, CoroutineContext, Unit>) function3;
        this.idempotentResume = obj;
        this.cancelCause = th;
    }

    /**
     * Bits of i pick null defaults: bit 2 drops cancelHandler, bit 4 drops function3 and bit 16
     * drops th, while idempotentResume is always null here; for example, i = 6 keeps only the
     * result and th.
     */
    public CompletedContinuation(Object obj, CancelHandler cancelHandler, TriFunction function3, Throwable th, int i) {
        this((R) obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : function3, null, (i & 16) != 0 ? null : th);
    }

    /**
     * The mask works the other way here, because a set bit keeps the source's value. result,
     * onCancellation and idempotentResume are always copied. With i = 18 both the old handler and
     * the old cause are kept, so the copy equals the source.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancelHandler cancelHandler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        CancelHandler cancelHandler2 = (i & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;
        TriFunction function3 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable th2 = (i & 16) != 0 ? completedContinuation.cancelCause : th;
        return new CompletedContinuation<>(obj, cancelHandler2, function3, obj2, th2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual counts two nulls as equal, so records with the same optional fields
        // left empty still match.
        return this == obj || ((obj instanceof CompletedContinuation) && Intrinsics.areEqual(this.result, ((CompletedContinuation) obj).result) && Intrinsics.areEqual(this.cancelHandler, ((CompletedContinuation) obj).cancelHandler) && Intrinsics.areEqual(this.onCancellation, ((CompletedContinuation) obj).onCancellation) && Intrinsics.areEqual(this.idempotentResume, ((CompletedContinuation) obj).idempotentResume) && Intrinsics.areEqual(this.cancelCause, ((CompletedContinuation) obj).cancelCause));
    }

    @Override
    public final int hashCode() {
        int hashCode;
        R r = this.result;
        int i = 0;
        // Folds the fields with multiplier 31 in the same order equals compares them, counting a
        // null field as 0, so equal records always hash alike.
        int hashCode2 = (r != null ? r.hashCode() : 0) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            hashCode = cancelHandler.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = (hashCode2 + hashCode) * 31;
        TriFunction<Throwable, R, CoroutineContext, Unit> function3 = this.onCancellation;
        if (function3 != null) {
            i = function3.hashCode();
        }
        int i3 = (i2 + i) * 31;
        Object obj = this.idempotentResume;
        int hashCode3 = (i3 + (obj != null ? obj.hashCode() : 0)) * 31;
        Throwable th = this.cancelCause;
        return hashCode3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
