/*
 * Combines two packed float pairs into one packed long. DEFAULT returns ContextUtils.scaleRatio(a,
 * b), written as the same float into both 32-bit halves.
 */
package unnamed;

public interface FloatPairOperator {
    long apply(long a, long b);

    final class Operators {
        public static final FloatPairOperator DEFAULT = new FloatPairOperator() {
            @Override
            public final long apply(long a, long b) {
                float ratio = ContextUtils.scaleRatio(a, b);
                // the same ratio is packed into both 32-bit halves
                long encoded = ((long) Float.floatToRawIntBits(ratio) << 32) | (Float.floatToRawIntBits(ratio) & 0xFFFFFFFFL);
                int marker = InlineClassMarker.value;
                return encoded;
            }
        };
    }
}
