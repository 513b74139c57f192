/*
 * Supplies the calling thread's ThreadLocalRandom as this source's Random.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomIntSource {
    @Override
    public final Random random() {
        // Each thread gets its own instance, so the result belongs to the calling thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
