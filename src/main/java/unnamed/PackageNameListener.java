package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives package names.
 *
 * A pre-allocated listener ({@link NullPackageNameListener}) is provided that ignores every package.
 */
public interface PackageNameListener
{
    /**
     * Called with a fully qualified package name, which must not be null.
     */
    void checkPackage(final String packageFqName);

    final class NullPackageNameListener implements PackageNameListener
    {
        public static final NullPackageNameListener INSTANCE = new NullPackageNameListener();

        /**
         * Do nothing.
         */
        @Override
        public final void checkPackage(final String packageFqName)
        {
            // The only work is the null check, so a null name still throws here.
            Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        }
    }
}
