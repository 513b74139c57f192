/*
 * Builds thirteen text styles, h1 through overline, each derived from one shared base style with
 * its own packed numbers and weight, then passed through the default font family. body1 is the
 * only style the caller can supply. The textStyle argument is used as is unless bit 512 of mask is
 * set, in which case body1 is built from defaults like the others. Equality and hashing cover all
 * thirteen styles, and toString labels them as Typography.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;

public final class TypographyStyles {
    public final TypeStyle body1;
    public final TypeStyle body2;
    public final TypeStyle button;
    public final TypeStyle caption;
    public final TypeStyle h1;
    public final TypeStyle h2;
    public final TypeStyle h3;
    public final TypeStyle h4;
    public final TypeStyle h5;
    public final TypeStyle h6;
    public final TypeStyle overline;
    public final TypeStyle subtitle1;
    public final TypeStyle subtitle2;

    /**
     * Read left to right, each create call takes the base style, a packed integer, a weight, a
     * packed signed value and a second packed integer. h1, for example, gets 96, Light, -1.5 and
     * 112. The trailing constant and the nulls are the same in every call.
     */
    public TypographyStyles(TypeStyle textStyle, int mask) {
        FontFamilyHolder fontFamilyHolder = FontFamily.Default;
        TypeStyle textStyle2 = TypographyDefaults.base;
        // Light weight is used only for h1 and h2; MediumAlias goes to h6, subtitle2 and button;
        // every other built style uses Regular.
        TypeStyle create = TypeStyle.create(textStyle2, PackedValues.packInt(96), TextWeight.Light, null, PackedValues.packDouble(-1.5d), PackedValues.packInt(112), null, null, 16646009);
        TypeStyle create2 = TypeStyle.create(textStyle2, PackedValues.packInt(60), TextWeight.Light, null, PackedValues.packDouble(-0.5d), PackedValues.packInt(72), null, null, 16646009);
        TextWeight fontWeight = TextWeight.Regular;
        // h3 and h5 pass packInt(0) rather than a packed double for their signed value.
        TypeStyle create3 = TypeStyle.create(textStyle2, PackedValues.packInt(48), fontWeight, null, PackedValues.packInt(0), PackedValues.packInt(56), null, null, 16646009);
        TypeStyle create4 = TypeStyle.create(textStyle2, PackedValues.packInt(34), fontWeight, null, PackedValues.packDouble(0.25d), PackedValues.packInt(36), null, null, 16646009);
        TypeStyle create5 = TypeStyle.create(textStyle2, PackedValues.packInt(24), fontWeight, null, PackedValues.packInt(0), PackedValues.packInt(24), null, null, 16646009);
        TypeStyle create6 = TypeStyle.create(textStyle2, PackedValues.packInt(20), TextWeight.MediumAlias, null, PackedValues.packDouble(0.15d), PackedValues.packInt(24), null, null, 16646009);
        TypeStyle create7 = TypeStyle.create(textStyle2, PackedValues.packInt(16), fontWeight, null, PackedValues.packDouble(0.15d), PackedValues.packInt(24), null, null, 16646009);
        TypeStyle create8 = TypeStyle.create(textStyle2, PackedValues.packInt(14), TextWeight.MediumAlias, null, PackedValues.packDouble(0.1d), PackedValues.packInt(24), null, null, 16646009);
        // With the bit set, the passed textStyle is discarded, so its value does not matter. The
        // default body1 uses 16, Regular, 0.5 and 24.
        if ((mask & 512) != 0) {
            textStyle = TypeStyle.create(textStyle2, PackedValues.packInt(16), fontWeight, null, PackedValues.packDouble(0.5d), PackedValues.packInt(24), null, null, 16646009);
        }
        // The first packed integer falls from 96 for h1 to 10 for overline. subtitle2, body2 and
        // button all share 14 and are told apart by weight or by the other packed values.
        TypeStyle create9 = TypeStyle.create(textStyle2, PackedValues.packInt(14), fontWeight, null, PackedValues.packDouble(0.25d), PackedValues.packInt(20), null, null, 16646009);
        TypeStyle create10 = TypeStyle.create(textStyle2, PackedValues.packInt(14), TextWeight.MediumAlias, null, PackedValues.packDouble(1.25d), PackedValues.packInt(16), null, null, 16646009);
        TypeStyle create11 = TypeStyle.create(textStyle2, PackedValues.packInt(12), fontWeight, null, PackedValues.packDouble(0.4d), PackedValues.packInt(16), null, null, 16646009);
        TypeStyle create12 = TypeStyle.create(textStyle2, PackedValues.packInt(10), fontWeight, null, PackedValues.packDouble(1.5d), PackedValues.packInt(16), null, null, 16646009);
        // Every style, including a supplied body1, goes through the same withFontFamily step with
        // FontFamily.Default.
        this.h1 = TypographyDefaults.withFontFamily(create, fontFamilyHolder);
        this.h2 = TypographyDefaults.withFontFamily(create2, fontFamilyHolder);
        this.h3 = TypographyDefaults.withFontFamily(create3, fontFamilyHolder);
        this.h4 = TypographyDefaults.withFontFamily(create4, fontFamilyHolder);
        this.h5 = TypographyDefaults.withFontFamily(create5, fontFamilyHolder);
        this.h6 = TypographyDefaults.withFontFamily(create6, fontFamilyHolder);
        this.subtitle1 = TypographyDefaults.withFontFamily(create7, fontFamilyHolder);
        this.subtitle2 = TypographyDefaults.withFontFamily(create8, fontFamilyHolder);
        this.body1 = TypographyDefaults.withFontFamily(textStyle, fontFamilyHolder);
        this.body2 = TypographyDefaults.withFontFamily(create9, fontFamilyHolder);
        this.button = TypographyDefaults.withFontFamily(create10, fontFamilyHolder);
        this.caption = TypographyDefaults.withFontFamily(create11, fontFamilyHolder);
        this.overline = TypographyDefaults.withFontFamily(create12, fontFamilyHolder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypographyStyles)) {
            return false;
        }
        TypographyStyles typographyStyles = (TypographyStyles) obj;
        // Fields are compared in declaration order with null-tolerant equals, stopping at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.h1, typographyStyles.h1) || !Intrinsics.areEqual(this.h2, typographyStyles.h2) || !Intrinsics.areEqual(this.h3, typographyStyles.h3) || !Intrinsics.areEqual(this.h4, typographyStyles.h4) || !Intrinsics.areEqual(this.h5, typographyStyles.h5) || !Intrinsics.areEqual(this.h6, typographyStyles.h6) || !Intrinsics.areEqual(this.subtitle1, typographyStyles.subtitle1) || !Intrinsics.areEqual(this.subtitle2, typographyStyles.subtitle2) || !Intrinsics.areEqual(this.body1, typographyStyles.body1) || !Intrinsics.areEqual(this.body2, typographyStyles.body2) || !Intrinsics.areEqual(this.button, typographyStyles.button) || !Intrinsics.areEqual(this.caption, typographyStyles.caption) || !Intrinsics.areEqual(this.overline, typographyStyles.overline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain runs from h1 (innermost) to overline (added last). It calls
        // hashCode on each field, so all thirteen must be non-null.
        return this.overline.hashCode() + ((this.caption.hashCode() + ((this.button.hashCode() + ((this.body2.hashCode() + ((this.body1.hashCode() + ((this.subtitle2.hashCode() + ((this.subtitle1.hashCode() + ((this.h6.hashCode() + ((this.h5.hashCode() + ((this.h4.hashCode() + ((this.h3.hashCode() + ((this.h2.hashCode() + (this.h1.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Typography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", body1=" + this.body1 + ", body2=" + this.body2 + ", button=" + this.button + ", caption=" + this.caption + ", overline=" + this.overline + ')';
    }
}
