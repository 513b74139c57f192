/*
 * Holds drawer size and spring constants and builds a DrawerState that survives saved-state
 * restoration. A saver pairs a save function with a restore mapper, and an initializer remembered
 * in the composer creates the first state from the given drawer value.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function0;

public final class DrawerDefaults {
    public static final float DrawerMinWidth = 56;
    public static final float DrawerMaxWidth = 400;
    public static final TransitionSpec<Float> DrawerSpring = new TransitionSpec<>(256, (Object) null, 6);

    public static final DrawerState rememberDrawerState(DrawerValue drawerValue, Composer composer) {
        Object[] inputs = new Object[0];
        DrawerStateMapper restore = new DrawerStateMapper(1);
        StateSaver defaultSaver = StateSavers.DEFAULT;
        StateSaver saver = new StateSaver(DrawerStateSaveFunction.INSTANCE, restore);
        boolean changed = composer.changed(DrawerConfirmChange.INSTANCE);
        Object initial = composer.rememberedValue();
        // The initializer is rebuilt when the composer reports a change for the confirm-change key
        // or nothing is remembered yet. Otherwise the cached one is reused across recompositions.
        if (changed || initial == Composer.Companion.Empty) {
            initial = new DrawerStateInitializer(drawerValue, 0);
            composer.updateRememberedValue(initial);
        }
        return (DrawerState) SaveableStateHelper.rememberSaveable(inputs, saver, (Function0) initial, composer, 0, 4);
    }
}
