/*
 * Reads a font-family XML resource into one of two results: a provider-backed family described by
 * authority, package and query attributes, or a list of bundled font files taken from its font
 * children. parse finds the root start tag, reads the family attributes, and branches on whether
 * all three provider attributes are present. loadCertificates turns the certificate resource into
 * decoded byte arrays for the provider branch, and skipSubtree consumes tags the parser does not
 * need. Each TypedArray is recycled once its values are read.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontResourceParser {

    public interface FontFamilyResult {
    }

    /**
     * Provider result: primaryQuery and fallbackQuery share authority, package and certificates,
     * and fallbackQuery is null when no fallback query attribute was given.
     */
    public static final class ProviderFamily implements FontFamilyResult {
        public final FontProviderRequest primaryQuery;
        public final FontProviderRequest fallbackQuery;
        public final int fetchStrategy;
        public final int fetchTimeout;
        public final String systemFamily;

        public ProviderFamily(FontProviderRequest fontProviderRequest, FontProviderRequest fontProviderRequest2, int i, int i2, String str) {
            this.primaryQuery = fontProviderRequest;
            this.fallbackQuery = fontProviderRequest2;
            this.fetchStrategy = i;
            this.fetchTimeout = i2;
            this.systemFamily = str;
        }
    }

    public static final class FileFamily implements FontFamilyResult {
        public final FontFile[] files;

        public FileFamily(FontFile[] fontFileArr) {
            this.files = fontFileArr;
        }
    }

    /**
     * One font child: weight defaults to 400, italic is true only for style value 1, ttcIndex
     * defaults to 0, and fileName is the font attribute read as a string alongside its resource
     * id.
     */
    public static final class FontFile {
        public final String fileName;
        public final boolean italic;
        public final int resourceId;
        public final int ttcIndex;
        public final String variationSettings;
        public final int weight;

        public FontFile(int i, int i2, int i3, String str, String str2, boolean z) {
            this.fileName = str;
            this.weight = i;
            this.italic = z;
            this.variationSettings = str2;
            this.ttcIndex = i2;
            this.resourceId = i3;
        }
    }

    public static FontFamilyResult parse(XmlResourceParser xmlParser, Resources resources) throws IOException, XmlPullParserException {
        FontFamilyResult providerFamily;
        int next;
        // Skips prolog events until the first START_TAG (2) or END_DOCUMENT (1); reaching the
        // document end first means the resource has no root element.
        do {
            next = xmlParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        xmlParser.require(2, null, "font-family");
        if (xmlParser.getName().equals("font-family")) {
            TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlParser), Styleable.FontFamily);
            String string = obtainAttributes.getString(Styleable.FontFamily_fontProviderAuthority);
            String string2 = obtainAttributes.getString(Styleable.FontFamily_fontProviderPackage);
            String string3 = obtainAttributes.getString(Styleable.FontFamily_fontProviderQuery);
            String string4 = obtainAttributes.getString(Styleable.FontFamily_fontProviderFallbackQuery);
            int resourceId = obtainAttributes.getResourceId(Styleable.FontFamily_fontProviderCerts, 0);
            // Without these attributes the fetch strategy defaults to 1 and the timeout to 500.
            int integer = obtainAttributes.getInteger(Styleable.FontFamily_fontProviderFetchStrategy, 1);
            int integer2 = obtainAttributes.getInteger(Styleable.FontFamily_fontProviderFetchTimeout, 500);
            int i = Styleable.FontFamily_fontProviderSystemFontFamily;
            String string5 = obtainAttributes.getString(i);
            obtainAttributes.recycle();
            // Authority, package and query must all be present for a provider family; if any is
            // missing, the children are read as font files instead.
            if (string != null && string2 != null && string3 != null) {
                // Provider families ignore their children, so each child element is skipped until
                // the family's END_TAG (3).
                while (xmlParser.next() != 3) {
                    skipSubtree(xmlParser);
                }
                List<List<byte[]>> loadCertificates = loadCertificates(resources, resourceId);
                FontProviderRequest fontProviderRequest = string4 != null ? new FontProviderRequest(string, string2, string4, loadCertificates) : null;
                String str = string2;
                providerFamily = new ProviderFamily(new FontProviderRequest(string, str, string3, loadCertificates), fontProviderRequest, integer, integer2, string5);
            } else {
                ArrayList arrayList = new ArrayList();
                // Only start tags are examined, so text and other events between font elements are
                // passed over.
                while (xmlParser.next() != 3) {
                    if (xmlParser.getEventType() == 2) {
                        if (xmlParser.getName().equals("font")) {
                            TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlParser), Styleable.FontFamilyFont);
                            int i2 = Styleable.FontFamilyFont_fontWeight;
                            // Each attribute prefers the app-namespace form and falls back to the
                            // android: form when the former is absent.
                            if (!obtainAttributes2.hasValue(i2)) {
                                i2 = Styleable.FontFamilyFont_android_fontWeight;
                            }
                            int i4 = obtainAttributes2.getInt(i2, 400);
                            int i5 = Styleable.FontFamilyFont_fontStyle;
                            if (!obtainAttributes2.hasValue(i5)) {
                                i5 = Styleable.FontFamilyFont_android_fontStyle;
                            }
                            // A style value of 1 marks italic; 0, the default, and any other value
                            // mean upright.
                            boolean z = 1 == obtainAttributes2.getInt(i5, 0);
                            int i6 = Styleable.FontFamilyFont_ttcIndex;
                            if (!obtainAttributes2.hasValue(i6)) {
                                i6 = Styleable.FontFamilyFont_android_ttcIndex;
                            }
                            int i7 = Styleable.FontFamilyFont_fontVariationSettings;
                            if (!obtainAttributes2.hasValue(i7)) {
                                i7 = Styleable.FontFamilyFont_android_fontVariationSettings;
                            }
                            String string6 = obtainAttributes2.getString(i7);
                            int i8 = obtainAttributes2.getInt(i6, 0);
                            int i9 = Styleable.FontFamilyFont_font;
                            if (!obtainAttributes2.hasValue(i9)) {
                                i9 = Styleable.FontFamilyFont_android_font;
                            }
                            int resourceId2 = obtainAttributes2.getResourceId(i9, 0);
                            String string7 = obtainAttributes2.getString(i9);
                            obtainAttributes2.recycle();
                            // Consumes anything nested inside the font element so the outer loop
                            // resumes at the next sibling.
                            while (xmlParser.next() != 3) {
                                skipSubtree(xmlParser);
                            }
                            arrayList.add(new FontFile(i4, i8, resourceId2, string7, string6, z));
                        } else {
                            skipSubtree(xmlParser);
                        }
                    }
                }
                // A family with no font children yields null rather than an empty FileFamily.
                if (arrayList.isEmpty()) {
                    return null;
                }
                providerFamily = new FileFamily((FontFile[]) arrayList.toArray(new FontFile[0]));
            }
            return providerFamily;
        }
        skipSubtree(xmlParser);
        return null;
    }

    /**
     * Returns one inner list per certificate set, and an empty result for resource id 0 or an
     * empty array. If the first item is a reference (type 1), each item names a string array
     * holding one set, so two references give two lists; otherwise the array itself is a single
     * set of Base64 strings.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList arrayList = new ArrayList();
            if (obtainTypedArray.getType(0) == 1) {
                for (int i2 = 0; i2 < obtainTypedArray.length(); i2++) {
                    int resourceId2 = obtainTypedArray.getResourceId(i2, 0);
                    // Zero ids inside a reference array are skipped instead of being looked up.
                    if (resourceId2 != 0) {
                        String[] stringArray = resources.getStringArray(resourceId2);
                        ArrayList arrayList2 = new ArrayList();
                        for (String str : stringArray) {
                            // Flag 0 decodes with the default Base64 alphabet and padding rules.
                            arrayList2.add(Base64.decode(str, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                String[] stringArray2 = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String str2 : stringArray2) {
                    arrayList3.add(Base64.decode(str2, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            // Recycled in finally so the typed array is released on both early returns and on
            // decode failures.
            obtainTypedArray.recycle();
        }
    }

    /**
     * Must be called with the parser on a start tag: depth rises on start tags and falls on end
     * tags, so for <a><b/></a> it goes 1, 2, 1, 0 and returns after </a>.
     */
    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }
}
