/*
 * Builds ButtonColors for each button style from colour tokens that the composer supplies through
 * ButtonTokens.LOCAL_TOKENS. Most styles choose a border, content colour, disabled content colour
 * at half alpha and ripple, then pass them to buildColors, whose bit mask says which arguments to
 * replace with token defaults; outlineColors builds its strokes itself and textColors reuses it.
 * Every composable function opens a replaceable group and closes it before returning, so the calls
 * must stay balanced. isRowContainer and describeObject are standalone helpers.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonColorsKt {
    /**
     * Mask 6 sets bits 2 and 4, so buildColors ignores the two zero colours passed here, takes its
     * own token as content colour and derives the disabled content as that colour at half alpha;
     * border and ripple are kept.
     */
    public static final ButtonColors defaultPrimaryColors(Composer composer) {
        composer.startReplaceableGroup(272848635);
        float defaultSize = ButtonBorders.DEFAULT_SIZE;
        ButtonBorder border = ButtonBorders.createBorder(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot26.getValue()).value, ColorValue.withAlpha(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot26.getValue()).value, 0.5f), composer, 0, 10);
        long j = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot27.getValue()).value;
        long j2 = 0;
        ButtonColors colors = buildColors(border, j2, j2, toBorderStroke(j, composer), composer, 6);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Bit 1 of i means no colour was given, so j falls back to a token. Mask 0 then makes
     * buildColors keep every argument.
     */
    public static final ButtonColors tertiaryColors(long j, Composer composer, int i) {
        composer.startReplaceableGroup(-1384971537);
        if ((i & 1) != 0) {
            j = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot69.getValue()).value;
        }
        float defaultSize = ButtonBorders.DEFAULT_SIZE;
        long unspecified = ColorValue.UNSPECIFIED;
        ButtonBorder border = ButtonBorders.createBorder(unspecified, unspecified, composer, 390, 10);
        ButtonColors colors = buildColors(border, j, ColorValue.withAlpha(j, 0.5f), toBorderStroke(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot34.getValue()).value, composer), composer, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Each set bit of i replaces one argument with a default: 1 the border, 2 the content colour,
     * 4 the disabled content colour, 8 the ripple. The bit 4 default halves the content colour
     * after bit 2 is applied, so with i = 6 both come from one token. The result's two stroke
     * slots stay null.
     */
    public static final ButtonColors buildColors(ButtonBorder buttonBorder, long j, long j2, RippleConfiguration rippleConfiguration, Composer composer, int i) {
        long j3;
        long j4;
        RippleConfiguration rippleConfiguration2;
        composer.startReplaceableGroup(-2113326124);
        ButtonBorder border;
        if ((i & 1) != 0) {
            float defaultSize = ButtonBorders.DEFAULT_SIZE;
            border = ButtonBorders.createBorder(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot37.getValue()).value, ColorValue.withAlpha(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot37.getValue()).value, 0.5f), composer, 0, 10);
        } else {
            border = buttonBorder;
        }
        if ((i & 2) != 0) {
            j3 = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot58.getValue()).value;
        } else {
            j3 = j;
        }
        if ((i & 4) != 0) {
            j4 = ColorValue.withAlpha(j3, 0.5f);
        } else {
            j4 = j2;
        }
        if ((i & 8) != 0) {
            rippleConfiguration2 = toBorderStroke(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot43.getValue()).value, composer);
        } else {
            rippleConfiguration2 = rippleConfiguration;
        }
        ButtonColors buttonColors = new ButtonColors(border, j3, j4, null, null, rippleConfiguration2);
        composer.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * True when the unwrapped type is a ClassDescriptorType, or a WrappedType whose delegate is
     * one; any other type gives false.
     */
    public static final boolean isRowContainer(AbstractKotlinType abstractKotlinType) {
        Intrinsics.checkNotNullParameter(abstractKotlinType, "<this>");
        UnwrappedType unwrap = abstractKotlinType.unwrap();
        WrappedType wrappedType = unwrap instanceof WrappedType ? (WrappedType) unwrap : null;
        return (unwrap instanceof ClassDescriptorType) || (wrappedType != null && (wrappedType.getDelegate() instanceof ClassDescriptorType));
    }

    /**
     * Bits 1, 2 and 4 of i default the content colour, stroke colour and ripple to tokens. The
     * border carries only the content colour. Enabled and disabled strokes share one
     * dimension-resource width and differ only in colour, the disabled one at half alpha.
     */
    public static final ButtonColors outlineColors(long j, long j2, RippleConfiguration rippleConfiguration, Composer composer, int i) {
        RippleConfiguration rippleConfiguration2;
        long j3;
        long j4;
        composer.startReplaceableGroup(-341256320);
        if ((i & 1) != 0) {
            j3 = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot63.getValue()).value;
        } else {
            j3 = j;
        }
        if ((i & 2) != 0) {
            j4 = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot46.getValue()).value;
        } else {
            j4 = j2;
        }
        if ((i & 4) != 0) {
            rippleConfiguration2 = toBorderStroke(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot55.getValue()).value, composer);
        } else {
            rippleConfiguration2 = rippleConfiguration;
        }
        float defaultSize = ButtonBorders.DEFAULT_SIZE;
        long j5 = ColorValue.UNSPECIFIED;
        ButtonBorder border = new ButtonBorder(j5, j3, j5, j5);
        long disabledContent = ColorValue.withAlpha(j3, 0.5f);
        float strokeWidth = DimensionResources.dimensionResource(composer, DimensionResourceIds.button_outline_stroke_width);
        SolidColorBrush brush = new SolidColorBrush(j4);
        BorderStroke stroke = new BorderStroke(strokeWidth, brush);
        float disabledStrokeWidth = DimensionResources.dimensionResource(composer, DimensionResourceIds.button_outline_stroke_width);
        long disabledStrokeColor = ColorValue.withAlpha(j4, 0.5f);
        SolidColorBrush disabledBrush = new SolidColorBrush(disabledStrokeColor);
        BorderStroke disabledStroke = new BorderStroke(disabledStrokeWidth, disabledBrush);
        ButtonColors buttonColors = new ButtonColors(border, j3, disabledContent, stroke, disabledStroke, rippleConfiguration2);
        composer.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Night mode, read from the night-mode bits of the configuration's uiMode, always picks
     * DARK_THEME. Otherwise the test is strictly greater than 0.5: a colour of luminance 0.6 gets
     * LIGHT_COLOR, one of 0.5 gets DARK_COLOR.
     */
    public static final RippleConfiguration toBorderStroke(long j, Composer composer) {
        composer.startReplaceableGroup(-1140141332);
        RippleConfiguration rippleConfiguration = new RippleConfiguration(j, (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32 ? RippleAlphas.DARK_THEME : ((double) FloatMath2.luminance(j)) > 0.5d ? RippleAlphas.LIGHT_COLOR : RippleAlphas.DARK_COLOR);
        composer.endReplaceableGroup();
        return rippleConfiguration;
    }

    /**
     * Mask 0, so the token content and disabled content colours given here are both kept rather
     * than derived by halving alpha.
     */
    public static final ButtonColors destructiveColors(Composer composer) {
        composer.startReplaceableGroup(647382246);
        float defaultSize = ButtonBorders.DEFAULT_SIZE;
        ButtonBorder border = ButtonBorders.createBorder(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot38.getValue()).value, ColorValue.withAlpha(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot38.getValue()).value, 0.5f), composer, 0, 10);
        long j = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot61.getValue()).value;
        long j2 = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot59.getValue()).value;
        ButtonColors colors = buildColors(border, j, j2, toBorderStroke(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot44.getValue()).value, composer), composer, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Class name plus the identity hash as at least seven zero-padded hex digits, so a hash of 255
     * shows as Foo@00000ff. Anonymous classes have no simple name, so the full name is used.
     */
    public static final String describeObject(Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName());
        sb.append("@");
        sb.append(String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
        return sb.toString();
    }

    /**
     * The content colour always comes from a token, whatever is passed. Bit 2 of i clears the
     * border colour to unspecified and bit 4 defaults the ripple colour; bit 1 is not read here.
     */
    public static final ButtonColors tintedColors(long j, long j2, Composer composer, int i) {
        composer.startReplaceableGroup(-745657314);
        long value = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot72.getValue()).value;
        if ((i & 2) != 0) {
            j = ColorValue.UNSPECIFIED;
        }
        if ((i & 4) != 0) {
            j2 = ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot31.getValue()).value;
        }
        float defaultSize = ButtonBorders.DEFAULT_SIZE;
        ButtonColors colors = buildColors(ButtonBorders.createBorder(j, ColorValue.UNSPECIFIED, composer, 384, 10), value, ColorValue.withAlpha(value, 0.5f), toBorderStroke(j2, composer), composer, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Mask 0 makes outlineColors keep all three text tokens passed in.
     */
    public static final ButtonColors textColors(Composer composer) {
        composer.startReplaceableGroup(-161878634);
        ButtonColors colors = outlineColors(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot64.getValue()).value, ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot47.getValue()).value, toBorderStroke(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot56.getValue()).value, composer), composer, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Mask 1 sets neither bit 2 nor bit 4, so tintedColors keeps both colours given here.
     */
    public static final ButtonColors secondaryColors(Composer composer) {
        composer.startReplaceableGroup(1234733743);
        ButtonColors colors = tintedColors(((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot29.getValue()).value, ((ColorValue) ((RegisterBank) composer.consume(ButtonTokens.LOCAL_TOKENS)).slot32.getValue()).value, composer, 1);
        composer.endReplaceableGroup();
        return colors;
    }
}
