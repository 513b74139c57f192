/*
 * Supplies the Random stored in a RandomHolder on each random call; a null from the holder fails
 * checkNotNullExpressionValue instead of being returned.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomIntSource {
    public final RandomHolder threadLocalRandom = new RandomHolder();

    @Override
    public final Random random() {
        Object obj = this.threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
