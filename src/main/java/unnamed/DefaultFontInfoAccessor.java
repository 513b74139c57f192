/*
 * Reads the weight and italic flag straight from FontInfo objects so findBestFont can score them.
 * Any other argument type throws ClassCastException.
 */
package unnamed;

public final class DefaultFontInfoAccessor implements TypefaceCompatBase.FontInfoAccessor {
    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfo) obj).italic;
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontInfo) obj).weight;
    }
}
