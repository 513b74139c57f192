/*
 * A function that hands out sequential integers from a shared counter and ignores the string it
 * receives, apart from a null check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdSequenceGenerator implements Function1 {
    public final TextSegmenterBase counterHolder;

    public IdSequenceGenerator(TextSegmenterBase counterHolder) {
        this.counterHolder = counterHolder;
    }


    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // getAndIncrement returns the old value atomically: a counter at 5 yields 5 and moves to
        // 6.
        return Integer.valueOf(((AtomicInteger) this.counterHolder.counter).getAndIncrement());
    }
}
