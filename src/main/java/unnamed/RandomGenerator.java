package unnamed;

import java.util.Random;

/**
 * Random numbers, used to spread the maintenance polling of many devices over time.
 */
public final class RandomGenerator {
    public final Random random;

    public RandomGenerator() {
        this(new Random());
    }

    public RandomGenerator(Random random) {
        this.random = random;
    }

    /** A value from 0 (included) to bound (excluded). */
    public final int nextInt(int bound) {
        return this.random.nextInt(bound);
    }
}
