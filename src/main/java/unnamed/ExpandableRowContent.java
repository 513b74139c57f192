/*
 * Composes one expandable row card. It pads the caller's modifier and attaches a remembered
 * RowSizeObserver, built from the title, paddings, density and height state. Once that state holds
 * a height, the row is fixed to it. It then picks content padding, border and container styles,
 * elevation and corner shape. The body content is wrapped as a tracked lambda, and everything is
 * passed to ExpandableRowCard.draw together with onToggle.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableRowContent implements Function2 {
    public final Modifier modifier;
    public final ExpandableRowDimensions paddings;
    public final String title;
    public final Density density;
    public final boolean compact;
    public final ExpandableRowColors colors;
    public final boolean isExpanded;
    public final Function0<Unit> onToggle;
    public final MutableState<Dp> state;
    public final long id;
    public final boolean isSelected;
    public final Integer maxLines;
    public final String contentDescription;
    public final boolean hasIcon;
    public final String subtitle;

    public ExpandableRowContent(Modifier modifier, ExpandableRowDimensions paddings, String title, Density density, boolean compact, ExpandableRowColors colors, boolean isExpanded, Function0<Unit> onToggle, MutableState<Dp> state, boolean isSelected, long id, Integer maxLines, String contentDescription, boolean hasIcon, String subtitle) {
        this.modifier = modifier;
        this.paddings = paddings;
        this.title = title;
        this.density = density;
        this.compact = compact;
        this.colors = colors;
        this.isExpanded = isExpanded;
        this.onToggle = onToggle;
        this.state = state;
        this.isSelected = isSelected;
        this.id = id;
        this.maxLines = maxLines;
        this.contentDescription = contentDescription;
        this.hasIcon = hasIcon;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        final ExpandableRowDimensions paddings = this.paddings;
        final float verticalPadding = paddings.verticalPadding;

        // When the low two bits of changed equal 2 and composer.q() returns true, only
        // composer.w() runs and none of the row is built.
        if ((changed & 3) == 2 && composer.q()) {
            composer.w();
        } else {
            final float horizontalPadding = paddings.horizontalPadding;
            Modifier base = Modifier.a.a;
            Modifier combined = androidx.compose.foundation.layout.e.a(base, horizontalPadding, verticalPadding);
            combined = this.modifier.then(combined);
            composer.K(267219346);
            final String title = this.title;
            // The non-short-circuit | makes every composer.J call run on each pass, for title,
            // paddings and density alike.
            final boolean titleChanged = composer.J(title) | composer.J(paddings);
            final Density density = this.density;
            final boolean inputsChanged = titleChanged | composer.J(density);
            Object rememberedValue = composer.f();
            final MutableState<Dp> heightState = state;
            // A new RowSizeObserver is built and stored with composer.C only when a J check was
            // true or when the stored value equals Composer.a.a; otherwise the stored observer is
            // reused between composer.K and composer.B.
            if (inputsChanged || rememberedValue == Composer.a.a) {
                rememberedValue = new RowSizeObserver(title, paddings, density, heightState);
                composer.C(rememberedValue);
            }
            final Function1 onMeasured = (Function1) rememberedValue;
            composer.B();
            Modifier measured = androidx.compose.ui.layout.r.a(combined, onMeasured);
            Modifier sized = androidx.compose.foundation.layout.e.b(measured, verticalPadding);
            // Until the height state holds a Dp, base stays the plain Modifier and the row gets no
            // fixed height; after that, base becomes e.e applied with that height.
            final Dp measuredHeight = heightState.getValue();
            if (measuredHeight != null) {
                combined = androidx.compose.foundation.layout.e.e(base, measuredHeight.value);
                if (combined != null) {
                    base = combined;
                }
            }
            Modifier rowModifier = sized.then(base);

            // Compact rows get no horizontal content padding. Otherwise contentPadding is applied
            // on both sides, so 16 gives (16, 0, 16, 0).
            final float horizontalContentPadding = this.compact ? 0 : paddings.contentPadding;
            final PaddingValues contentPadding = new PaddingValues(horizontalContentPadding, 0, horizontalContentPadding, 0);

            final ExpandableRowColors rowColors = this.colors;
            final RowContainerStyle containerStyle = rowColors.defaultStyle;
            final boolean isExpanded = this.isExpanded;
            // The border style follows the expanded flag, while the container style is always
            // defaultStyle.
            final ComponentCallbacksDisposable borderStyle = isExpanded ? rowColors.expandedStyle : rowColors.collapsedStyle;

            final int zero = 0;
            // Every elevation argument passed is zero.
            final RowElevation elevation = ElevationDefaults.elevation(zero, zero, zero, zero, zero, composer, 28086, 0);
            // The corner radius is read from the SizeTokens value that composer.F returns, not
            // from this row's dimensions.
            final RoundedShape shape = RoundedShapes.withRadius(((Dp) ((SizeTokens) composer.F(SizeTokenLocals.SIZE_TOKENS)).cornerRadius.getValue()).value);

            final String title2 = this.title;
            final long id = this.id;
            final boolean isSelected = this.isSelected;
            final Integer maxLines = this.maxLines;
            final String subtitle = this.subtitle;
            final String contentDescription = this.contentDescription;
            final boolean hasIcon = this.hasIcon;
            final ExpandableRowColors colors = this.colors;

            // The body receives the row's selection, text, colors, icon flag and expanded state,
            // under the fixed key 1736736731.
            ThemeColors2 content = ConstraintStateUtils.updateTracker(1736736731, new ExpandableRowBody(isSelected, paddings, id, title2, maxLines, colors, contentDescription, hasIcon, isExpanded, subtitle), composer);
            ExpandableRowCard.draw(onToggle, rowModifier, isExpanded, elevation, shape, borderStyle, containerStyle, contentPadding, content, composer, 805306368, 8);
        }
        return Unit.INSTANCE;
    }
}
