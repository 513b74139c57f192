/*
 * Supplies a per-thread Random from a ThreadLocal holder, so threads using this provider never
 * share a Random instance.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomIntSource {
    public final RandomHolder threadLocalRandom = new RandomHolder();

    @Override
    public final Random random() {
        Object obj = this.threadLocalRandom.get();
        la4.e(obj, "get(...)");
        return (Random) obj;
    }
}
