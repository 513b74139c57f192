/*
 * Supplies the RememberedHolder for a key and offset calculator during Compose composition. The
 * default pair always gets one shared static instance; any other pair is remembered per call site
 * and rebuilt only when an input changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RememberedHolderFactory {
    /**
     * This single instance is returned for the default key and calculator, so that case does not
     * touch the composer's remembered slots.
     */
    public static final RememberedHolder defaultHolder = new RememberedHolder(HolderKeys.Default, Alignment.Companion.defaultCalculator);

    public static final RememberedHolder rememberCachedHolder(HolderKeys.Key key, AlignmentKinds.OffsetCalculator calculator, Composer composer, int changed) {
        if (Intrinsics.areEqual(key, HolderKeys.Default) && calculator.equals(Alignment.Companion.defaultCalculator)) {
            // Each branch has its own group key, which keeps their remembered slots apart when a
            // call switches between default and custom inputs.
            composer.startReplaceableGroup(346089448);
            composer.endReplaceableGroup();
            return defaultHolder;
        } else {
            composer.startReplaceableGroup(346143295);
            // The bits of changed masked by 0xe describe key and those masked by 0x70 describe
            // calculator. For example, changed = 4 gives (4 & 6) == 4, so key is dirty outright.
            // With changed = 0, 0 ^ 6 = 6 > 4, so composer.changed decides.
            boolean dirty = ((changed & 0xe ^ 6) > 4 && composer.changed(key)) || (changed & 6) == 4;
            boolean dirty2 = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(calculator)) || (changed & 0x30) == 32;
            Object rememberedValue = composer.rememberedValue();

            // A new holder is created when either input is dirty or nothing has been remembered
            // yet at this call site.
            if (dirty || dirty2 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new RememberedHolder(key, calculator);
                composer.updateRememberedValue(rememberedValue);
            }

            RememberedHolder holder = (RememberedHolder) rememberedValue;
            composer.endReplaceableGroup();
            return holder;
        }
    }
}
