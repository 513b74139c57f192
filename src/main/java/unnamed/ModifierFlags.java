/*
 * Flag set with exactly two singleton variants: All, whose mask is computed once at class load,
 * and None, whose mask is zero. toString prints the simple class name of the variant.
 */
package unnamed;

public abstract class ModifierFlags {

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public ModifierFlags() {
    }

    public abstract int getFlags();

    public static final class ModifierFlagsAll extends ModifierFlags {
        public static final ModifierFlagsAll INSTANCE;
        public static final int FLAGS;

        public ModifierFlagsAll() {
        }

        @Override
        public int getFlags() {
            return FLAGS;
        }

        static {
            INSTANCE = new ModifierFlagsAll();
            ModifierMasks.Companion companion = ModifierMasks.Companion;
            companion.getClass();
            int fullMask = ModifierMasks.FULL_MASK;
            companion.getClass();
            int firstExcluded = ModifierMasks.FIRST_EXCLUDED_MASK;
            companion.getClass();
            // Full mask with both excluded masks cleared; for example, full 0b1111 with excluded
            // masks 0b0001 and 0b0100 gives 0b1010.
            FLAGS = fullMask & ~(ModifierMasks.SECOND_EXCLUDED_MASK | firstExcluded);
        }
    }

    public static final class ModifierFlagsNone extends ModifierFlags {
        public static final ModifierFlagsNone INSTANCE = new ModifierFlagsNone();

        public ModifierFlagsNone() {
        }

        @Override
        public int getFlags() {
            return 0;
        }
    }
}
