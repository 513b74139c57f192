/*
 * Holds a palette of twelve packed colors and a light flag, each wrapped in its own LongState
 * created with Clock.DEFAULT, so every read goes through getValue and unwraps ColorValue.value.
 * copy$default builds a new palette from an existing one: a set bit in the mask keeps that entry's
 * current value, and a clear bit takes the passed argument. toString writes every entry in a
 * Colors(...) form.
 */
package unnamed;

public final class EnabledState {
    public final LongState<ColorValue> background;
    public final LongState<ColorValue> error;
    public final LongState<Boolean> isLight;
    public final LongState<ColorValue> onBackground;
    public final LongState<ColorValue> onError;
    public final LongState<ColorValue> onPrimary;
    public final LongState<ColorValue> onSecondary;
    public final LongState<ColorValue> onSurface;
    public final LongState<ColorValue> primary;
    public final LongState<ColorValue> primaryVariant;
    public final LongState<ColorValue> secondary;
    public final LongState<ColorValue> secondaryVariant;
    public final LongState<ColorValue> surface;

    /**
     * The argument order is primary, primaryVariant, secondary, secondaryVariant, background,
     * surface and error, then the five on-colors and the light flag. Each color long is wrapped in
     * a ColorValue before it is stored.
     */
    public EnabledState(long primaryColor, long primaryVariantColor, long secondaryColor, long secondaryVariantColor, long backgroundColor, long surfaceColor, long errorColor, long onPrimaryColor, long onSecondaryColor, long onBackgroundColor, long onSurfaceColor, long onErrorColor, boolean light) {
        ColorValue primaryValue = new ColorValue(primaryColor);
        Clock clock = Clock.DEFAULT;
        primary = new LongState<>(primaryValue, clock);
        primaryVariant = new LongState<>(new ColorValue(primaryVariantColor), clock);
        secondary = new LongState<>(new ColorValue(secondaryColor), clock);
        secondaryVariant = new LongState<>(new ColorValue(secondaryVariantColor), clock);
        background = new LongState<>(new ColorValue(backgroundColor), clock);
        surface = new LongState<>(new ColorValue(surfaceColor), clock);
        error = new LongState<>(new ColorValue(errorColor), clock);
        onPrimary = new LongState<>(new ColorValue(onPrimaryColor), clock);
        onSecondary = new LongState<>(new ColorValue(onSecondaryColor), clock);
        onBackground = new LongState<>(new ColorValue(onBackgroundColor), clock);
        onSurface = new LongState<>(new ColorValue(onSurfaceColor), clock);
        onError = new LongState<>(new ColorValue(onErrorColor), clock);
        isLight = new LongState<>(Boolean.valueOf(light), clock);
    }

    /**
     * The mask bits are 1 for primary, 2 for primaryVariant, 4 for secondary, 8 for
     * secondaryVariant, 16 for background and 64 for error. For example, a mask of 17 keeps the
     * existing primary and background and takes the other four arguments. Surface, the on-colors
     * and isLight have no argument and are always copied from enabledState.
     */
    public static EnabledState copy$default(EnabledState enabledState, long primaryColor, long primaryVariantColor, long secondaryColor, long secondaryVariantColor, long backgroundColor, long errorColor, int mask) {
        long primary;
        long primaryVariant;
        long secondary;
        long secondaryVariant;
        long background;
        long error;
        if ((mask & 1) != 0) {
            primary = enabledState.getPrimary();
        } else {
            primary = primaryColor;
        }
        if ((mask & 2) != 0) {
            primaryVariant = ((ColorValue) enabledState.primaryVariant.getValue()).value;
        } else {
            primaryVariant = primaryVariantColor;
        }
        if ((mask & 4) != 0) {
            secondary = ((ColorValue) enabledState.secondary.getValue()).value;
        } else {
            secondary = secondaryColor;
        }
        if ((mask & 8) != 0) {
            secondaryVariant = ((ColorValue) enabledState.secondaryVariant.getValue()).value;
        } else {
            secondaryVariant = secondaryVariantColor;
        }
        if ((mask & 16) != 0) {
            background = enabledState.getBackground();
        } else {
            background = backgroundColor;
        }
        // There is no surface argument, so the source palette's surface is always carried over.
        long surface = enabledState.getSurface();
        if ((mask & 64) != 0) {
            error = ((ColorValue) enabledState.error.getValue()).value;
        } else {
            error = errorColor;
        }
        long onPrimary = ((ColorValue) enabledState.onPrimary.getValue()).value;
        long onSecondary = ((ColorValue) enabledState.onSecondary.getValue()).value;
        long onBackground = ((ColorValue) enabledState.onBackground.getValue()).value;
        long onSurface = enabledState.getOnSurface();
        long onError = ((ColorValue) enabledState.onError.getValue()).value;
        boolean isLight = enabledState.getIsLight();
        enabledState.getClass();
        return new EnabledState(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight);
    }

    /**
     * Reads the current state value, which is a ColorValue, and returns its packed long.
     */
    public final long getBackground() {
        return ((ColorValue) background.getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) onSurface.getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) primary.getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) surface.getValue()).value;
    }

    public final boolean getIsLight() {
        return ((Boolean) isLight.getValue()).booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Colors(primary=");
        sb.append(ColorValue.format(getPrimary()));
        sb.append(", primaryVariant=");
        // appendColor receives the next entry's label along with the color, so no separate label
        // append follows for these entries.
        StringAppender.appendColor(((ColorValue) primaryVariant.getValue()).value, sb, ", secondary=");
        StringAppender.appendColor(((ColorValue) secondary.getValue()).value, sb, ", secondaryVariant=");
        sb.append(ColorValue.format(((ColorValue) secondaryVariant.getValue()).value));
        sb.append(", background=");
        sb.append(ColorValue.format(getBackground()));
        sb.append(", surface=");
        sb.append(ColorValue.format(getSurface()));
        sb.append(", error=");
        StringAppender.appendColor(((ColorValue) error.getValue()).value, sb, ", onPrimary=");
        StringAppender.appendColor(((ColorValue) onPrimary.getValue()).value, sb, ", onSecondary=");
        StringAppender.appendColor(((ColorValue) onSecondary.getValue()).value, sb, ", onBackground=");
        sb.append(ColorValue.format(((ColorValue) onBackground.getValue()).value));
        sb.append(", onSurface=");
        sb.append(ColorValue.format(getOnSurface()));
        sb.append(", onError=");
        sb.append(ColorValue.format(((ColorValue) onError.getValue()).value));
        sb.append(", isLight=");
        // The flag is appended as true or false before the closing parenthesis.
        sb.append(getIsLight());
        sb.append(')');
        return sb.toString();
    }
}
