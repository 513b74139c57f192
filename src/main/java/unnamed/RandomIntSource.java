package unnamed;

import java.util.Random;

/**
 * Routes nextInt(bound) to whatever Random a subclass supplies, so bound must be positive, as
 * java.util.Random requires.
 */
public abstract class RandomIntSource extends RandomSourceBase {

    public abstract Random random();

    @Override
    public final int nextInt(int bound) {
        return random().nextInt(bound);
    }

}
