/*
 * Supplies a singleton Brand whose tokens are references to shared constants, copied once in the
 * static initializer. Each getter returns its matching static field, except getFontFamily,
 * getThemeSettings and getThemeResourceId, which return their values straight from other sources.
 * Field names do not follow the constants they hold: displayFont holds FontConstants.weightItalic
 * and overlayShape holds a text style. Check the initializer, not the name, before changing a
 * token.
 */
package com.lordalin.mistica.compose.theme.brand;

import androidx.compose.ui.text.font.FontFamily;

import unnamed.BrandTextStyle;
import unnamed.ChartStyles;
import unnamed.ColorStateHolder;
import unnamed.DualSpringConfig;
import unnamed.FontConstants;
import unnamed.RegisterBank;
import unnamed.SizeTokenDefaults;
import unnamed.SizeTokens;
import unnamed.SpringConfigDefaults;
import unnamed.ThemeResources;
import unnamed.ThemeSettings;
import unnamed.TimeSizeConstants;
import unnamed.TweakDefaults;

public final class VivoNewBrand implements Brand {
    /**
     * The single shared instance; all tokens are static, so every caller sees the same objects.
     */
    public static final VivoNewBrand INSTANCE = new VivoNewBrand();
    /**
     * Light and dark colors come from TweakDefaults.primaryTweaks and
     * TweakDefaults.secondaryTweaks respectively.
     */
    public static final RegisterBank lightColors;
    public static final RegisterBank darkColors;
    /**
     * Light and dark shapes are ColorStateHolder values taken from ChartStyles.lightStyle and
     * ChartStyles.darkStyle.
     */
    public static final ColorStateHolder lightShapes;
    public static final ColorStateHolder darkShapes;
    public static final BrandTextStyle displayFont;
    public static final BrandTextStyle titleFont;
    public static final BrandTextStyle headlineFont;
    public static final BrandTextStyle bodyFont;
    public static final BrandTextStyle subheadFont;
    public static final BrandTextStyle captionFont;
    /**
     * Despite its name, this field holds a BrandTextStyle, which the initializer sets to
     * FontConstants.weightNormal.
     */
    public static final BrandTextStyle overlayShape;
    public static final BrandTextStyle semiboldFont;
    public static final BrandTextStyle smallFont;
    public static final BrandTextStyle cardFont;
    public static final BrandTextStyle labelFont;
    public static final BrandTextStyle largeFont;
    public static final BrandTextStyle buttonFont;
    /**
     * letterSpacing and borderWidth are longs copied unchanged from TimeSizeConstants.
     */
    public static final long letterSpacing;
    public static final BrandTextStyle badgeFont;
    public static final BrandTextStyle legalFont;
    public static final long borderWidth;
    public static final SizeTokens roundedShape;
    public static final DualSpringConfig cardShape;

    static {
        // Each assignment shares an existing object from another holder rather than building a new
        // one, so this brand uses the same instances as any other code that reads those holders.
        RegisterBank registerBank = TweakDefaults.primaryTweaks;
        lightColors = TweakDefaults.primaryTweaks;
        darkColors = TweakDefaults.secondaryTweaks;
        ColorStateHolder it = ChartStyles.lightStyle;
        lightShapes = ChartStyles.lightStyle;
        darkShapes = ChartStyles.darkStyle;
        BrandTextStyle textStyle = FontConstants.weightNormal;
        // The mapping is by position, not by name: titleFont gets weightRegular, headlineFont gets
        // weightCondensed and captionFont gets weightHeavy.
        displayFont = FontConstants.weightItalic;
        titleFont = FontConstants.weightRegular;
        headlineFont = FontConstants.weightCondensed;
        bodyFont = FontConstants.weightSemiCondensed;
        subheadFont = FontConstants.weightDemi;
        captionFont = FontConstants.weightHeavy;
        overlayShape = FontConstants.weightNormal;
        // semiboldFont gets weightMedium, while cardFont gets weightSemiBold.
        semiboldFont = FontConstants.weightMedium;
        smallFont = FontConstants.weightLight;
        cardFont = FontConstants.weightSemiBold;
        labelFont = FontConstants.weightExtraBold;
        largeFont = FontConstants.weightBlack;
        buttonFont = FontConstants.weightThin;
        int sizeIndex = TimeSizeConstants.sizeIndex;
        letterSpacing = TimeSizeConstants.letterSpacing;
        // badgeFont takes weightExtraLight and legalFont takes weightBold.
        badgeFont = FontConstants.weightExtraLight;
        legalFont = FontConstants.weightBold;
        borderWidth = TimeSizeConstants.borderWidth;
        SizeTokens sizeTokens = SizeTokenDefaults.DEFAULT;
        // The rounded shape and the card shape are the shared DEFAULT objects from
        // SizeTokenDefaults and SpringConfigDefaults.
        roundedShape = SizeTokenDefaults.DEFAULT;
        DualSpringConfig springConfig = SpringConfigDefaults.DEFAULT;
        cardShape = SpringConfigDefaults.DEFAULT;
    }

    @Override
    public final BrandTextStyle getLargeFont() {
        // Returns FontConstants.weightBlack.
        return largeFont;
    }

    @Override
    public final ColorStateHolder getDarkShapes() {
        return darkShapes;
    }

    @Override
    public final RegisterBank getLightColors() {
        return lightColors;
    }

    @Override
    public final BrandTextStyle getSmallFont() {
        return smallFont;
    }

    @Override
    public final FontFamily getFontFamily() {
        // The font family is not stored in a field; it is read from the FontFamily static on each
        // call.
        return FontFamily.d;
    }

    @Override
    public final long getBorderWidth() {
        return borderWidth;
    }

    @Override
    public final BrandTextStyle getBodyFont() {
        return bodyFont;
    }

    @Override
    public final BrandTextStyle getCaptionFont() {
        return captionFont;
    }

    @Override
    public final ThemeSettings getThemeSettings() {
        // Uses the Brand interface's default theme settings, with nothing overridden for this
        // brand.
        return Brand.DefaultImpls.getThemeSettings();
    }

    @Override
    public final ColorStateHolder getLightShapes() {
        return lightShapes;
    }

    @Override
    public final BrandTextStyle getSubheadFont() {
        return subheadFont;
    }

    @Override
    public final DualSpringConfig getCardShape() {
        return cardShape;
    }

    @Override
    public final BrandTextStyle getBadgeFont() {
        return badgeFont;
    }

    @Override
    public final BrandTextStyle getLegalFont() {
        return legalFont;
    }

    @Override
    public final BrandTextStyle getTitleFont() {
        return titleFont;
    }

    @Override
    public final BrandTextStyle getSemiboldFont() {
        return semiboldFont;
    }

    @Override
    public final RegisterBank getDarkColors() {
        return darkColors;
    }

    @Override
    public final long getLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public final int getThemeResourceId() {
        // The only Android theme resource tied to this brand.
        return ThemeResources.MisticaTheme_VivoNew;
    }

    @Override
    public final BrandTextStyle getCardFont() {
        return cardFont;
    }

    @Override
    public final BrandTextStyle getDisplayFont() {
        return displayFont;
    }

    @Override
    public final BrandTextStyle getButtonFont() {
        return buttonFont;
    }

    @Override
    public final SizeTokens getRoundedShape() {
        // Returns SizeTokenDefaults.DEFAULT.
        return roundedShape;
    }

    @Override
    public final BrandTextStyle getHeadlineFont() {
        return headlineFont;
    }

    @Override
    public final BrandTextStyle getLabelFont() {
        return labelFont;
    }

    @Override
    public final BrandTextStyle getOverlayShape() {
        // Returns FontConstants.weightNormal, the same constant that the initializer's unused
        // local reads.
        return overlayShape;
    }
}
