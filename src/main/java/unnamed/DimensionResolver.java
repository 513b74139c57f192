/*
 * Picks a height bound from the constraints: hf1.h when the flag or a density of 2, 4 or 5 applies
 * and hf1.d holds, otherwise Integer.MAX_VALUE. Unless that bound equals hf1.j, it is then
 * combined with fontScale through ca7.e.
 */
package unnamed;

public final class DimensionResolver {

    public static final long resolveDimension(long constraints, boolean hasFixedHeight, int density, float fontScale) {
        int scaledDensity;
        if ((hasFixedHeight || density == 2 || density == 4 || density == 5) && hf1.d(constraints)) {
            scaledDensity = hf1.h(constraints);
        } else {
            scaledDensity = Integer.MAX_VALUE;
        }
        int maxHeight = scaledDensity;
        if (hf1.j(constraints) != maxHeight) {
            maxHeight = ca7.e(bz8.a(fontScale), hf1.j(constraints), maxHeight);
        }
        return ((hf1.a) null).b(0, maxHeight, 0, hf1.g(constraints));
    }
}
