package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalDrawerKt {

    public static final void ModalDrawer(Function0 onDismissRequest, ThemeColors2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, ShapeFactory shape, long backgroundColor,
            long contentColor, DrawerElevation properties, RestartableComposer parent, int changed) {
        ActiveComposer composer = parent.startRestartGroup(-606536823);
        // Only onDismissRequest is checked with the composer: its slot gets 4 if its instance
        // changed and 2 if not, and the fixed constant fills the other flag bits.
        int dirty = changed | (composer.changedInstance(onDismissRequest) ? 4 : 2) | 0x32480180;
        Modifier currentModifier;
        ShapeFactory currentShape;
        DrawerElevation currentProperties;
        // The mask keeps bit 0 plus the low "unchanged" bit of each three-bit slot; the body is
        // skipped only when bit 0 is clear and every checked slot reads unchanged, which makes the
        // result equal 306783378.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int implChanged;
            // When bit 0 of the caller's flags is set and defaults are still valid, the passed
            // modifier, shape and elevation are kept rather than recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                implChanged = dirty & 0xf007ffff;
                currentModifier = modifier;
                currentShape = shape;
                currentProperties = properties;
            } else {
                // Defaults come from the current theme
                CornerShape mediumShape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).medium;
                // These overwrite the passed colors: the surface color of the current palette
                // becomes the background, and the content color is derived from it.
                backgroundColor = ((ColorPalette) composer.consume(ColorPaletteKt.localColors)).getSurface();
                contentColor = ColorPaletteKt.contentColorFor(backgroundColor, composer);
                implChanged = dirty & 0xf007ffff;
                // Elevation defaults to a DrawerElevation built with 0.
                currentProperties = new DrawerElevation(0);
                currentModifier = Modifier.a.a;
                currentShape = mediumShape;
            }
            composer.endDefaults();
            // Only onDismissRequest's change bits (mask 0xe) carry over to the implementation; the
            // rest of its flags are fixed.
            ModalDrawerImpl(onDismissRequest,
                    ConstraintStateUtils.updateTracker(1167440211, new DrawerContentComposable(dismissButton, confirmButton), composer),
                    currentModifier, title, text, currentShape, backgroundColor, contentColor, currentProperties, composer,
                    implChanged & 0xe | 0x6006db0);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
            currentProperties = properties;
        }
        // A returned scope gets a block that re-invokes this function with the resolved modifier,
        // shape, colors and elevation and the caller's original flags.
        ConstraintJob scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModalDrawerUpdate(onDismissRequest, confirmButton, currentModifier, dismissButton, title, text,
                    currentShape, backgroundColor, contentColor, currentProperties, changed);
        }
    }

    public static final void ModalDrawerImpl(Function0 onDismissRequest, ThemeColors2 buttons, Modifier modifier,
            Function2 title, Function2 text, ShapeFactory shape, long backgroundColor, long contentColor,
            DrawerElevation properties, RestartableComposer parent, int changed) {
        ActiveComposer composer = parent.startRestartGroup(1035523925);
        int dirty;
        // Each argument owns a three-bit slot; when the caller left the slot zero, the composer is
        // asked, for example the title slot (0xc00) becomes 2048 if changed or 1024 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(buttons) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(text) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(properties) ? 67108864 : 33554432;
        }
        // This uses the same skip rule as the public function: it is skipped only when bit 0 is
        // clear and every slot from onDismissRequest to properties reports unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The flags for hostView keep onDismissRequest's slot, add 0x180, and shift the
            // properties slot right by 21 into 0x70, which is the second slot, matching properties
            // as the second argument.
            HostViewKt.hostView(onDismissRequest, properties,
                    ConstraintStateUtils.updateTracker(-66632952,
                            new HostContentLambda(buttons, modifier, title, text, shape, backgroundColor, contentColor), composer),
                    composer, dirty & 0xe | 0x180 | (dirty & 0xffffffe) >> 21 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // If a scope is returned, its block replays this call with the same arguments and the
        // caller's original flags.
        ConstraintJob scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModalDrawerImplUpdate(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor,
                    contentColor, properties, changed);
        }
    }
}
