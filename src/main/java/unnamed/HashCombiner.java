package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HashCombiner {
    /**
     * Boolean.hashCode gives 1231 or 1237. With prevHash 0, multiplier 31 and true: 1231 * 31 =
     * 38161.
     */
    public static int hashWith(int prevHash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + prevHash) * multiplier;
    }

    /** The same as {@link #hashWith}, under the name most callers use. */
    public static int combine(int prevHash, int multiplier, boolean value) {
        return hashWith(prevHash, multiplier, value);
    }

    /**
     * Always returns a new ResourceProvider2; params is only passed to Intrinsics.checkNotNullParameter with paramName.
     */
    public static ResourceProvider2 createEmpty(CapturedPhotoState params, String paramName) {
        Intrinsics.checkNotNullParameter(params, paramName);
        return new ResourceProvider2();
    }
}
