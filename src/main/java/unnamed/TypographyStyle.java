/*
 * Resolves 12 styles and 23 colors for a theme from an optional base ThemeSpec and lets a subclass
 * adjust them before they are fixed. The constructor copies into an Overrides object only the base
 * values that pass isStyleSet or isColorSet, passes that object to applyOverrides, then fills each
 * slot still null with a default. Styles default to UnsupportedDurationField.getInstance for a
 * matching DurationFieldType, and colors default to BaseChronology's own getters. After
 * construction the final getters return the stored fields, and getPalette reads through the base.
 */
package unnamed;

public abstract class TypographyStyle extends BaseChronology
{

    /**
     * Base may be null; then nothing is copied and each slot is decided only by applyOverrides and
     * the defaults. Palette is stored as given.
     */
    public TypographyStyle(ThemeSpec base, ZoneInfo palette)
    {
        source = base;
        context = palette;
        // A new Overrides starts with all 35 fields null. A slot still null after applyOverrides
        // gets its default below.
        Overrides overrides = new Overrides();
        if (base != null)
        {
            ElapsedTime style;
            DateTimeFieldValue color;
            // Each style getter on base is called once, and the object it returns is stored by
            // reference, so later changes to that object show up here too.
            style = base.getMenuStyle();
            // A rejected style leaves its slot null, so it is replaced by the default rather than
            // kept. For example, a base menu style for which isStyleSet is false ends up as
            // getInstance(menuStyleType).
            if (Overrides.isStyleSet(style))
            {
                overrides.menuStyle = style;
            }
            style = base.getTitleStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.titleStyle = style;
            }
            style = base.getTooltipStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.tooltipStyle = style;
            }
            style = base.getFooterStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.footerStyle = style;
            }
            style = base.getInputStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.inputStyle = style;
            }
            style = base.getLabelStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.labelStyle = style;
            }
            style = base.getSubtitleStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.subtitleStyle = style;
            }
            style = base.getCaptionStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.captionStyle = style;
            }
            style = base.getChipStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.chipStyle = style;
            }
            style = base.getButtonStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.buttonStyle = style;
            }
            style = base.getHeaderStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.headerStyle = style;
            }
            style = base.getIconStyle();
            if (Overrides.isStyleSet(style))
            {
                overrides.iconStyle = style;
            }
            // Colors follow the same pattern as styles: one getter call per slot, stored by
            // reference when accepted.
            color = base.getOutlineColor();
            // For example, a base outline color whose isSupported() returns false is dropped, so
            // outlineColor later becomes super.getOutlineColor().
            if (Overrides.isColorSet(color))
            {
                overrides.outlineColor = color;
            }
            color = base.getSelectedColor();
            if (Overrides.isColorSet(color))
            {
                overrides.selectedColor = color;
            }
            color = base.getGlowColor();
            if (Overrides.isColorSet(color))
            {
                overrides.glowColor = color;
            }
            color = base.getSeparatorColor();
            if (Overrides.isColorSet(color))
            {
                overrides.separatorColor = color;
            }
            color = base.getOverlayColor();
            if (Overrides.isColorSet(color))
            {
                overrides.overlayColor = color;
            }
            color = base.getShadowColor();
            if (Overrides.isColorSet(color))
            {
                overrides.shadowColor = color;
            }
            color = base.getDisabledColor();
            if (Overrides.isColorSet(color))
            {
                overrides.disabledColor = color;
            }
            color = base.getSecondaryColor();
            if (Overrides.isColorSet(color))
            {
                overrides.secondaryColor = color;
            }
            color = base.getPressedColor();
            if (Overrides.isColorSet(color))
            {
                overrides.pressedColor = color;
            }
            color = base.getDividerColor();
            if (Overrides.isColorSet(color))
            {
                overrides.dividerColor = color;
            }
            color = base.getLinkColor();
            if (Overrides.isColorSet(color))
            {
                overrides.linkColor = color;
            }
            color = base.getWarningColor();
            if (Overrides.isColorSet(color))
            {
                overrides.warningColor = color;
            }
            color = base.getErrorColor();
            if (Overrides.isColorSet(color))
            {
                overrides.errorColor = color;
            }
            color = base.getSuccessColor();
            if (Overrides.isColorSet(color))
            {
                overrides.successColor = color;
            }
            color = base.getTitleColor();
            if (Overrides.isColorSet(color))
            {
                overrides.titleColor = color;
            }
            color = base.getSubtitleColor();
            if (Overrides.isColorSet(color))
            {
                overrides.subtitleColor = color;
            }
            color = base.getBorderColor();
            if (Overrides.isColorSet(color))
            {
                overrides.borderColor = color;
            }
            color = base.getRippleColor();
            if (Overrides.isColorSet(color))
            {
                overrides.rippleColor = color;
            }
            color = base.getBackgroundColor();
            if (Overrides.isColorSet(color))
            {
                overrides.backgroundColor = color;
            }
            color = base.getAccentColor();
            if (Overrides.isColorSet(color))
            {
                overrides.accentColor = color;
            }
            color = base.getSurfaceColor();
            if (Overrides.isColorSet(color))
            {
                overrides.surfaceColor = color;
            }
            color = base.getPrimaryColor();
            if (Overrides.isColorSet(color))
            {
                overrides.primaryColor = color;
            }
            color = base.getHintColor();
            if (Overrides.isColorSet(color))
            {
                overrides.hintColor = color;
            }
        }
        // applyOverrides runs inside this constructor, before the subclass's field initializers
        // and constructor body, so an implementation cannot rely on its own fields yet. Whatever
        // it sets or clears here is what the resolution below uses. Setting a field to null forces
        // the default even when the base supplied an accepted value.
        applyOverrides(overrides);
        ElapsedTime style;
        // From here on only the overrides object is read, never base again, so each result depends
        // only on what passed the filters and what applyOverrides left.
        style = overrides.menuStyle;
        if (style == null)
        {
            // Each missing style gets the instance for its own DurationFieldType constant. For
            // example, a null titleStyle becomes getInstance(titleStyleType), never another slot's
            // type; keep the pairs matched when adding a slot.
            style = UnsupportedDurationField.getInstance(DurationFieldType.menuStyleType);
        }
        menuStyle = style;
        style = overrides.titleStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.titleStyleType);
        }
        titleStyle = style;
        style = overrides.tooltipStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.tooltipStyleType);
        }
        tooltipStyle = style;
        style = overrides.footerStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.footerStyleType);
        }
        footerStyle = style;
        style = overrides.inputStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.inputStyleType);
        }
        inputStyle = style;
        style = overrides.labelStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.labelStyleType);
        }
        labelStyle = style;
        style = overrides.subtitleStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.subtitleStyleType);
        }
        subtitleStyle = style;
        style = overrides.captionStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.captionStyleType);
        }
        captionStyle = style;
        style = overrides.chipStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.chipStyleType);
        }
        chipStyle = style;
        style = overrides.buttonStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.buttonStyleType);
        }
        buttonStyle = style;
        style = overrides.headerStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.headerStyleType);
        }
        headerStyle = style;
        style = overrides.iconStyle;
        if (style == null)
        {
            style = UnsupportedDurationField.getInstance(DurationFieldType.iconStyleType);
        }
        iconStyle = style;
        DateTimeFieldValue color;
        // Color defaults use super getters on purpose. An unqualified getOutlineColor() would call
        // this class's final override and return the outlineColor field, which is still null at
        // this point.
        color = overrides.outlineColor;
        if (color == null)
        {
            color = super.getOutlineColor();
        }
        outlineColor = color;
        color = overrides.selectedColor;
        if (color == null)
        {
            color = super.getSelectedColor();
        }
        selectedColor = color;
        color = overrides.glowColor;
        if (color == null)
        {
            color = super.getGlowColor();
        }
        glowColor = color;
        color = overrides.separatorColor;
        if (color == null)
        {
            color = super.getSeparatorColor();
        }
        separatorColor = color;
        color = overrides.overlayColor;
        if (color == null)
        {
            color = super.getOverlayColor();
        }
        overlayColor = color;
        color = overrides.shadowColor;
        if (color == null)
        {
            color = super.getShadowColor();
        }
        shadowColor = color;
        color = overrides.disabledColor;
        if (color == null)
        {
            color = super.getDisabledColor();
        }
        disabledColor = color;
        color = overrides.secondaryColor;
        if (color == null)
        {
            color = super.getSecondaryColor();
        }
        secondaryColor = color;
        color = overrides.pressedColor;
        if (color == null)
        {
            color = super.getPressedColor();
        }
        pressedColor = color;
        color = overrides.dividerColor;
        if (color == null)
        {
            color = super.getDividerColor();
        }
        dividerColor = color;
        color = overrides.linkColor;
        if (color == null)
        {
            color = super.getLinkColor();
        }
        linkColor = color;
        color = overrides.warningColor;
        if (color == null)
        {
            color = super.getWarningColor();
        }
        warningColor = color;
        color = overrides.errorColor;
        if (color == null)
        {
            color = super.getErrorColor();
        }
        errorColor = color;
        color = overrides.successColor;
        if (color == null)
        {
            color = super.getSuccessColor();
        }
        successColor = color;
        color = overrides.titleColor;
        if (color == null)
        {
            color = super.getTitleColor();
        }
        titleColor = color;
        color = overrides.subtitleColor;
        if (color == null)
        {
            color = super.getSubtitleColor();
        }
        subtitleColor = color;
        color = overrides.borderColor;
        if (color == null)
        {
            color = super.getBorderColor();
        }
        borderColor = color;
        color = overrides.rippleColor;
        if (color == null)
        {
            color = super.getRippleColor();
        }
        rippleColor = color;
        color = overrides.backgroundColor;
        if (color == null)
        {
            color = super.getBackgroundColor();
        }
        backgroundColor = color;
        color = overrides.accentColor;
        if (color == null)
        {
            color = super.getAccentColor();
        }
        accentColor = color;
        color = overrides.surfaceColor;
        if (color == null)
        {
            color = super.getSurfaceColor();
        }
        surfaceColor = color;
        color = overrides.primaryColor;
        if (color == null)
        {
            color = super.getPrimaryColor();
        }
        primaryColor = color;
        // hintColor is the last slot resolved; after this assignment every style and color field
        // has its final value.
        color = overrides.hintColor;
        if (color == null)
        {
            color = super.getHintColor();
        }
        hintColor = color;
        if (base != null)
        {
            if (disabledColor == base.getDisabledColor() && overlayColor == base.getOverlayColor() && glowColor == base.getGlowColor())
            {
                base.getOutlineColor();
            }
            base.getSelectedColor();
            if (backgroundColor == base.getBackgroundColor() && rippleColor == base.getRippleColor())
            {
                base.getErrorColor();
            }
        }
    }

    /**
     * These getters are final and return the fields fixed in the constructor, so a subclass can
     * change what they report only through applyOverrides.
     */
    @Override
    public final ElapsedTime getTitleStyle()
    {
        return titleStyle;
    }

    @Override
    public final DateTimeFieldValue getTitleColor()
    {
        return titleColor;
    }

    @Override
    public final DateTimeFieldValue getSubtitleColor()
    {
        return subtitleColor;
    }

    @Override
    public final DateTimeFieldValue getBorderColor()
    {
        return borderColor;
    }

    @Override
    public final ElapsedTime getCaptionStyle()
    {
        return captionStyle;
    }

    @Override
    public final DateTimeFieldValue getBackgroundColor()
    {
        return backgroundColor;
    }

    @Override
    public final DateTimeFieldValue getSurfaceColor()
    {
        return surfaceColor;
    }

    @Override
    public final DateTimeFieldValue getAccentColor()
    {
        return accentColor;
    }

    @Override
    public final ElapsedTime getButtonStyle()
    {
        return buttonStyle;
    }

    @Override
    public final ElapsedTime getSubtitleStyle()
    {
        return subtitleStyle;
    }

    @Override
    public final ElapsedTime getHeaderStyle()
    {
        return headerStyle;
    }

    /**
     * Returns the base's primary color only if it passed isColorSet and applyOverrides kept it;
     * otherwise it returns whatever applyOverrides set or BaseChronology's default.
     */
    @Override
    public final DateTimeFieldValue getPrimaryColor()
    {
        return primaryColor;
    }

    @Override
    public final DateTimeFieldValue getSecondaryColor()
    {
        return secondaryColor;
    }

    @Override
    public final DateTimeFieldValue getDividerColor()
    {
        return dividerColor;
    }

    @Override
    public final DateTimeFieldValue getErrorColor()
    {
        return errorColor;
    }

    @Override
    public final DateTimeFieldValue getWarningColor()
    {
        return warningColor;
    }

    @Override
    public final DateTimeFieldValue getSuccessColor()
    {
        return successColor;
    }

    @Override
    public final ElapsedTime getLabelStyle()
    {
        return labelStyle;
    }

    @Override
    public final DateTimeFieldValue getHintColor()
    {
        return hintColor;
    }

    /**
     * iconStyle is the base's icon style when that passed isStyleSet and was kept, the value set
     * by applyOverrides, or the iconStyleType default.
     */
    @Override
    public final ElapsedTime getIconStyle()
    {
        return iconStyle;
    }

    /**
     * Unlike the other getters this one is not final and stores nothing: it asks the base for its
     * palette on every call, so its result follows any later change in the base.
     */
    @Override
    public ZoneInfo getPalette()
    {
        // With no base, null is returned rather than a default palette.
        if (source != null)
        {
            return source.getPalette();
        } else
        {
            return null;
        }
    }

    @Override
    public final DateTimeFieldValue getLinkColor()
    {
        return linkColor;
    }

    @Override
    public final ElapsedTime getInputStyle()
    {
        return inputStyle;
    }

    @Override
    public final DateTimeFieldValue getDisabledColor()
    {
        return disabledColor;
    }

    @Override
    public final DateTimeFieldValue getPressedColor()
    {
        return pressedColor;
    }

    @Override
    public final ElapsedTime getFooterStyle()
    {
        return footerStyle;
    }

    @Override
    public final ElapsedTime getMenuStyle()
    {
        return menuStyle;
    }

    @Override
    public final DateTimeFieldValue getSelectedColor()
    {
        return selectedColor;
    }

    @Override
    public final DateTimeFieldValue getOutlineColor()
    {
        return outlineColor;
    }

    @Override
    public final DateTimeFieldValue getShadowColor()
    {
        return shadowColor;
    }

    @Override
    public final DateTimeFieldValue getOverlayColor()
    {
        return overlayColor;
    }

    @Override
    public final ElapsedTime getTooltipStyle()
    {
        return tooltipStyle;
    }

    @Override
    public final DateTimeFieldValue getRippleColor()
    {
        return rippleColor;
    }

    @Override
    public final ElapsedTime getChipStyle()
    {
        return chipStyle;
    }

    @Override
    public final DateTimeFieldValue getSeparatorColor()
    {
        return separatorColor;
    }

    /**
     * Like the getters above it, this returns the constructor's result; to supply a different glow
     * color, a subclass sets overrides.glowColor in applyOverrides.
     */
    @Override
    public final DateTimeFieldValue getGlowColor()
    {
        return glowColor;
    }

    /**
     * The constructor calls this once, with the Overrides already filled from the base.
     * Implementations may read, replace or null any field. Because it runs before the subclass
     * constructor body, arguments given to the subclass constructor are not stored in the
     * subclass's fields yet.
     */
    public abstract void applyOverrides(Overrides extra);

    /**
     * Every resolved style and color field is transient; only source and context are not, so Java
     * serialization, where used, writes just those two.
     */
    public final transient ElapsedTime captionStyle;
    public final transient ElapsedTime chipStyle;
    /**
     * Holds the palette argument exactly as passed, which may be null.
     */
    public final Object context;
    public final transient DateTimeFieldValue disabledColor;
    public final transient DateTimeFieldValue dividerColor;
    public final transient ElapsedTime footerStyle;
    public final transient DateTimeFieldValue glowColor;
    public final transient DateTimeFieldValue hintColor;
    public final transient ElapsedTime headerStyle;
    public final transient ElapsedTime iconStyle;
    public final transient ElapsedTime inputStyle;
    public final transient ElapsedTime labelStyle;
    public final transient DateTimeFieldValue linkColor;
    public final transient ElapsedTime menuStyle;
    public final transient DateTimeFieldValue outlineColor;
    public final transient DateTimeFieldValue overlayColor;
    public final transient DateTimeFieldValue pressedColor;
    public final transient DateTimeFieldValue primaryColor;
    public final transient ElapsedTime tooltipStyle;
    public final transient ElapsedTime titleStyle;
    public final transient ElapsedTime subtitleStyle;
    public final transient DateTimeFieldValue titleColor;
    public final transient DateTimeFieldValue subtitleColor;
    public final transient DateTimeFieldValue accentColor;
    public final transient DateTimeFieldValue backgroundColor;
    public final transient DateTimeFieldValue borderColor;
    public final transient ElapsedTime buttonStyle;

    public final transient DateTimeFieldValue rippleColor;
    public final transient DateTimeFieldValue separatorColor;
    public final transient DateTimeFieldValue secondaryColor;
    public final transient DateTimeFieldValue selectedColor;
    public final transient DateTimeFieldValue successColor;
    public final transient DateTimeFieldValue surfaceColor;
    public final transient DateTimeFieldValue shadowColor;
    public final transient DateTimeFieldValue errorColor;
    public final transient DateTimeFieldValue warningColor;

    /**
     * The base passed to the constructor, possibly null; getPalette reads through it on each call.
     */
    public final ThemeSpec source;

    // Values left null here fall back to the defaults in the constructor.
    public static final class Overrides
    {

        /**
         * Fields are public and mutable so the constructor and applyOverrides can assign them
         * directly; the object itself is not stored on the TypographyStyle.
         */
        public DateTimeFieldValue titleColor;
        public DateTimeFieldValue subtitleColor;
        public DateTimeFieldValue borderColor;
        public DateTimeFieldValue rippleColor;
        public DateTimeFieldValue backgroundColor;
        public DateTimeFieldValue accentColor;
        public DateTimeFieldValue surfaceColor;
        public DateTimeFieldValue primaryColor;
        public DateTimeFieldValue hintColor;
        public ElapsedTime menuStyle;
        public ElapsedTime titleStyle;
        public ElapsedTime tooltipStyle;
        public ElapsedTime footerStyle;
        public ElapsedTime inputStyle;
        public ElapsedTime labelStyle;
        public ElapsedTime subtitleStyle;
        public ElapsedTime captionStyle;
        public ElapsedTime chipStyle;
        public ElapsedTime buttonStyle;
        public ElapsedTime headerStyle;
        public ElapsedTime iconStyle;
        public DateTimeFieldValue outlineColor;
        public DateTimeFieldValue selectedColor;
        public DateTimeFieldValue glowColor;
        public DateTimeFieldValue separatorColor;
        public DateTimeFieldValue overlayColor;
        public DateTimeFieldValue shadowColor;
        public DateTimeFieldValue disabledColor;
        public DateTimeFieldValue secondaryColor;
        public DateTimeFieldValue pressedColor;
        public DateTimeFieldValue dividerColor;
        public DateTimeFieldValue linkColor;
        public DateTimeFieldValue warningColor;
        public DateTimeFieldValue errorColor;
        public DateTimeFieldValue successColor;

        /**
         * Decides whether a base color is copied: null gives false; otherwise the color's own
         * isSupported() answer decides.
         */
        public static boolean isColorSet(DateTimeFieldValue color)
        {
            if (color == null)
            {
                return false;
            } else
            {
                return color.isSupported();
            }
        }

        /**
         * Decides whether a base style is copied: null gives false; otherwise only a style whose
         * isNegative() returns true is copied.
         */
        public static boolean isStyleSet(ElapsedTime style)
        {
            if (style == null)
            {
                return false;
            } else
            {
                // A non-null style for which isNegative() is false counts the same as null, so the
                // constructor replaces it with the default for its type.
                return style.isNegative();
            }
        }
    }
}
