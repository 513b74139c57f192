/*
 * Abstract theme contract. Subclasses supply colours as DateTimeFieldValue, text and component
 * styles as ElapsedTime, and a palette as ZoneInfo. They also produce copies, either with defaults
 * or with a given ZoneInfo override. The class holds no state of its own, so both constructors do
 * nothing.
 */
package unnamed;

public abstract class ThemeSpec {
    public ThemeSpec() {
    }

    public abstract ElapsedTime getHeadlineStyle();

    public abstract DateTimeFieldValue getPrimaryColor();

    public abstract ElapsedTime getTitleStyle();

    public abstract DateTimeFieldValue getOnPrimaryColor();

    public abstract DateTimeFieldValue getSecondaryColor();

    public abstract ElapsedTime getSubtitleStyle();

    public abstract ThemeSpec copyWithDefaults();

    /**
     * Takes a ZoneInfo, the same type getPalette returns, and yields a ThemeSpec.
     */
    public abstract ThemeSpec copyWithOverride(ZoneInfo zoneInfo);

    public abstract DateTimeFieldValue getOnSecondaryColor();

    public abstract DateTimeFieldValue getSurfaceColor();

    public abstract DateTimeFieldValue getOnSurfaceColor();

    public abstract ElapsedTime getBodyStyle();

    public abstract ElapsedTime getCaptionStyle();

    public abstract DateTimeFieldValue getBackgroundColor();

    public abstract DateTimeFieldValue getOnBackgroundColor();

    public abstract DateTimeFieldValue getErrorColor();

    public abstract DateTimeFieldValue getOnErrorColor();

    public abstract DateTimeFieldValue getSuccessColor();

    public abstract DateTimeFieldValue getOnSuccessColor();

    public abstract ElapsedTime getLabelStyle();

    public abstract DateTimeFieldValue getWarningColor();

    public abstract ElapsedTime getButtonStyle();

    public abstract ZoneInfo getPalette();

    public abstract DateTimeFieldValue getOnWarningColor();

    public abstract ElapsedTime getLinkStyle();

    public abstract DateTimeFieldValue getAccentColor();

    public abstract DateTimeFieldValue getOnAccentColor();

    public abstract ElapsedTime getHintStyle();

    public abstract ElapsedTime getInputStyle();

    public abstract DateTimeFieldValue getDividerColor();

    public abstract DateTimeFieldValue getOutlineColor();

    public abstract DateTimeFieldValue getShadowColor();

    public abstract DateTimeFieldValue getOverlayColor();

    public abstract ElapsedTime getIconStyle();

    public abstract DateTimeFieldValue getDisabledColor();

    public abstract ElapsedTime getChipStyle();

    public abstract DateTimeFieldValue getHintColor();

    public abstract DateTimeFieldValue getButtonColor();

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public ThemeSpec(int i) {
    }
}
