/*
 * Holds one untyped value, and each method casts it to the type it expects. One method treats the
 * value as a list of key and callback pairs to fire and then drop. The other treats it as a
 * PinUnlockManager, decides whether an unlock may proceed, and updates that manager's state.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder2 {
    /**
     * The no-argument constructor leaves this null, and both methods fail on a null value.
     */
    public Object value;

    public StateHolder2(Object obj) {
        this.value = obj;
    }

    // Invokes the callbacks registered for the key, then drops them
    public boolean dispatchCallbacks(Object obj, Serializable serializable) {
        Object value = this.value;
        ArrayList matching = new ArrayList<>();
        // The value must iterate GradientStop entries whose first is the key and second a
        // one-argument callback. Matches are collected before any callback runs.
        Iterator iterator = ((Iterable) value).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((GradientStop) next).first, obj)) {
                matching.add(next);
            }
        }
        boolean z = false;
        for (GradientStop stop : (ArrayList<GradientStop>) matching) {
            ((Function1) stop.second).invoke(serializable);
            z = true;
        }
        // this.value is read again after the callbacks, so the kept list is filtered from whatever
        // it holds at that point.
        Object remaining = this.value;
        ArrayList arrayList = new ArrayList<>();
        Iterator remainingIterator = ((Iterable) remaining).iterator();
        while (remainingIterator.hasNext()) {
            Object next = remainingIterator.next();
            if (!Intrinsics.areEqual(((GradientStop) next).first, obj)) {
                arrayList.add(next);
            }
        }
        this.value = arrayList;
        return z;
    }

    public Deferred2 resolveUnlock() {
        PinUnlockManager pinUnlockManager = (PinUnlockManager) this.value;
        Object tweakValue = ((TweakRepository) pinUnlockManager.tweakProvider.source).getTweak(TweakId.TIME_UNLOCKED).value;
        // The tweak stores seconds as a string, defaulting to 300, so the default window is 300000
        // ms; a non-numeric value throws NumberFormatException.
        int seconds = Integer.parseInt((String) (tweakValue == null ? "300" : tweakValue));
        long timeoutMillis = TimeUnit.SECONDS.toMillis(seconds);
        int lockedWithoutFailure = pinUnlockManager.needsTimestamp && pinUnlockManager.firstFailureTime == null ? 1 : 0;
        Long l = pinUnlockManager.firstFailureTime;
        long longValue = l != null ? l.longValue() : 0L;
        int timeRespectedAtLastTry;
        if (!pinUnlockManager.needsTimestamp) {
            pinUnlockManager.clock.getClass();
            // Example: a first failure 100000 ms ago under the default window gives 100000 <
            // 300000, so 1. A null time counts as 0, so the full current time is compared and the
            // window has passed.
            timeRespectedAtLastTry = System.currentTimeMillis() - longValue < timeoutMillis ? 1 : 0;
        } else {
            timeRespectedAtLastTry = 0;
        }
        Deferred2 deferred2 = pinUnlockManager.deferredFactory.create();
        // Both flags cannot be 1, since one needs needsTimestamp true and the other false. If
        // neither holds, state is cleared and the deferred rejected; otherwise needsTimestamp is
        // set and the deferred resolves with null.
        if (lockedWithoutFailure == 0 && timeRespectedAtLastTry == 0) {
            pinUnlockManager.needsTimestamp = false;
            pinUnlockManager.firstFailureTime = null;
            deferred2.reject(new UnlockRejectedException());
            return deferred2;
        }
        pinUnlockManager.needsTimestamp = true;
        pinUnlockManager.firstFailureTime = null;
        deferred2.resolve(null);
        return deferred2;
    }

    /**
     * kind 1 holds an ExpiringStore on the system time source; every other value holds
     * an empty list.
     */
    public StateHolder2(int kind) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                this.value = new ExpiringStore(TimeSources.system);
                return;
            default:
                this.value = kotlin.collections.CollectionsKt.emptyList();
                return;
        }
    }

    public StateHolder2() {
    }
}
