/*
 * Builds Typefaces with the android.graphics.fonts API of API 29 and later, turning font files
 * from content URIs or app resources into a FontFamily and choosing the style nearest the
 * requested one. buildFontFamily loads a list of URIs into a family; the create methods wrap
 * families in Typeface.CustomFallbackBuilder, and findClosestFont with styleDistance picks the
 * style reported. Stream-based creation and findBestFont throw instead. The create methods that
 * build families return null instead of throwing when loading fails.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class SystemFontProvider extends TypefaceCompatBase {

    @Override
    public Typeface createFromInputStream(Context context, InputStream is)
    {
        // Throws on every call; this provider does not build fonts from streams.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public FontInfo findBestFont(FontInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Returns null when no font could be loaded, an empty array included; the first loaded font
     * seeds the builder because FontFamily.Builder starts from one font.
     */
    public static FontFamily buildFontFamily(FontInfo[] fonts, ContentResolver cr) {
        FontFamily.Builder builder = null;

        for (FontInfo font : fonts) {
            try {
                ParcelFileDescriptor fd;
                try {
                    fd = cr.openFileDescriptor(font.uri, "r", null);
                } catch (java.io.FileNotFoundException e) {
                    // A missing file skips just this font.
                    continue;
                }
                // A null descriptor skips this font as well.
                if (fd == null) {
                    if (fd != null) {
                        fd.close();
                    }
                    continue;
                }

                Font f;
                try {
                    Font.Builder fontBuilder = new Font.Builder(fd);
                    f = fontBuilder.setWeight(font.weight)
                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(f);
                    } else {
                        builder.addFont(f);
                    }
                } catch (Throwable error) {
                    // Any failure while building closes the descriptor before rethrowing, keeping
                    // a close error as suppressed; an IOException then reaches the outer catch and
                    // skips the font, while other errors leave the method.
                    try {
                        fd.close();
                    } catch (Throwable closeErr) {
                        error.addSuppressed(closeErr);
                    }
                    throw error;
                }
                // Closed on success as well, so each opened descriptor is closed on both paths.
                fd.close();
            } catch (java.io.IOException ignored) {
            }
        }

        if (builder != null) {
            return builder.build();
        }

        return null;
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        try {
            // Builds a one-font family from the resource; the style argument is not consulted,
            // since the typeface takes the font's own style, and any exception yields null.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = (new FontFamily.Builder(font)).build();
            return (new Typeface.CustomFallbackBuilder(family)).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromFontFamilyResources(Context context, FontResourceParser.FileFamily fixedFamily, Resources resources, int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            FontResourceParser.FontFile[] fonts = fixedFamily.files;

            for (FontResourceParser.FontFile font : fonts) {
                try {
                    // Slant values 1 and 0 are FontStyle's italic and upright constants.
                    Font f = (new Font.Builder(resources, font.resourceId))
                            .setWeight(font.weight)
                            .setSlant(font.italic ? 1 : 0)
                            .setTtcIndex(font.ttcIndex)
                            .setFontVariationSettings(font.variationSettings)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException ignored) {
                }
            }

            if (familyBuilder != null) {
                FontFamily family = familyBuilder.build();
                // The family's font closest to style sets the typeface style; a file failing with
                // IOException is left out, and if none load the method returns null.
                Font bestFont = findClosestFont(family, style);
                return (new Typeface.CustomFallbackBuilder(family)).setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        ContentResolver cr = context.getContentResolver();

        try {
            FontFamily family = buildFontFamily(fonts, cr);
            if (family != null) {
                Font bestFont = findClosestFont(family, style);
                return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    @Override
    public Typeface createFromFontInfoWithFallback(Context context, List<FontInfo[]> fontFamilies, int style) {
        ContentResolver cr = context.getContentResolver();

        try {
            // The first list element is the primary family; if it loads nothing the result is
            // null, even when later families would load, and an empty list throws in get(0),
            // caught below, also giving null.
            FontFamily primaryFamily = buildFontFamily(fontFamilies.get(0), cr);
            if (primaryFamily != null) {
                Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(primaryFamily);

                // Later families are added as fallbacks in list order, skipping any that load no
                // font.
                for (int i = 1; i < fontFamilies.size(); ++i) {
                    FontFamily fallbackFamily = buildFontFamily(fontFamilies.get(i), cr);
                    if (fallbackFamily != null) {
                        builder.addCustomFallback(fallbackFamily);
                    }
                }

                // Only the primary family decides the reported style.
                Font bestFont = findClosestFont(primaryFamily, style);
                return builder.setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static Font findClosestFont(FontFamily family, int style) {
        // Bit 1 asks for bold and bit 2 for italic, matching Typeface.BOLD and Typeface.ITALIC;
        // bold targets weight 700, otherwise 400.
        boolean wantBold = (style & 1) != 0;
        boolean wantItalic = (style & 2) != 0;

        FontStyle targetStyle = new FontStyle(
                wantBold ? 700 : 400,
                wantItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT
        );

        // The family must hold at least one font; ties keep the earlier font because only a
        // strictly smaller distance replaces it.
        Font bestFont = family.getFont(0);
        int bestDistance = styleDistance(targetStyle, bestFont.getStyle());

        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            // Example: style 3 targets 700 italic; a 400 italic font scores 3 and a 700 upright
            // font scores 2, so the upright bold one wins.
            int distance = styleDistance(targetStyle, candidate.getStyle());

            if (distance < bestDistance) {
                bestDistance = distance;
                bestFont = candidate;
            }
        }

        return bestFont;
    }

    public static int styleDistance(FontStyle requested, FontStyle candidate) {
        int weightDiff = Math.abs(requested.getWeight() - candidate.getWeight());
        // Integer division drops differences under 100, so 650 against 700 scores 0, the same as
        // an exact match.
        int weightScore = weightDiff / 100;
        // A slant mismatch costs as much as 200 units of weight difference.
        int slantPenalty = requested.getSlant() == candidate.getSlant() ? 0 : 2;
        return weightScore + slantPenalty;
    }
}
