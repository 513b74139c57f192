/*
 * Switch lookup table that maps each ClassDiscriminatorMode ordinal to a case number from 1 to 3.
 * Any slot whose constant is missing at runtime keeps the default 0.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class ClassDiscriminatorModeMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] ordinals = new int[ClassDiscriminatorMode.values().length];
        try {
            // Each assignment has its own NoSuchFieldError guard, so a constant absent at runtime
            // leaves only its slot at 0 and does not stop class initialization.
            ordinals[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = ordinals;
    }
}
