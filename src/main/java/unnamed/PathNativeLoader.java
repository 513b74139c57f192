/*
 * Loads the androidx.graphics.path native library once, when this class initializes.
 */
package unnamed;

public abstract class PathNativeLoader {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
