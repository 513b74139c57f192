/*
 * An immutable key describing a typeface lookup: font family, weight, style, synthesis and a
 * resource-loader cache key. Equality and hashing cover all five fields, so requests built from
 * equal parts match. The string form spells the style and synthesis codes as names.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public final class TypefaceRequest {
    /**
     * May be null; equals and hashCode both handle that.
     */
    public final FontFamily fontFamily;
    public final int fontStyle;
    public final int fontSynthesis;
    /**
     * Must not be null for hashCode, which reads its weight directly.
     */
    public final TextWeight fontWeight;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, TextWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return RuntimeChecks.areEqual(this.fontFamily, typefaceRequest.fontFamily) && RuntimeChecks.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && RuntimeChecks.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // Example: a null family with weight 400 gives (0 * 31 + 400) * 31 = 12400 before style
        // and synthesis are combined in.
        int hashCode = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int withStyle = HashCombiner.combine(this.fontStyle, hashCode, 31);
        int withSynthesis = HashCombiner.combine(this.fontSynthesis, withStyle, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        // A null cache key adds 0.
        return withSynthesis + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        String styleName = style != 0 ? "Invalid" : "Normal";
        String synthesisName = "Invalid";
        if (style != 0 && style == 1) {
            styleName = "Italic";
        }
        sb.append((Object) styleName);
        sb.append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        // Synthesis 0 prints None, 1 Weight, 2 Style and 65535 All; any other value keeps Invalid.
        if (synthesis != 0) {
            if (synthesis == 1) {
                synthesisName = "Weight";
            } else if (synthesis == 2) {
                synthesisName = "Style";
            } else if (synthesis == 65535) {
                synthesisName = "All";
            }
        } else {
            synthesisName = "None";
        }
        sb.append((Object) synthesisName);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
