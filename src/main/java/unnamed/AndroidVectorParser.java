/*
 * Holds an XML pull parser and a path-data parser whose point buffer starts at 64 floats. It also
 * keeps a running union of the configuration-change flags from every TypedArray read through
 * getNamedFloat. Equality and hashing use only the XML parser and that flag union.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    /**
     * Bitmask that starts at 0 and only gains bits through updateConfig, never losing any.
     */
    public int config;
    public final PathDataParser pathParser;
    public final XmlPullParser xmlParser;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.config = 0;
        PathDataParser pathParser = new PathDataParser();
        // The point buffer is allocated up front with room for 64 floats.
        pathParser.points = new float[64];
        this.pathParser = pathParser;
    }

    /**
     * Reads the typed value only if the XML element actually has attrName; otherwise defaultValue
     * comes back unchanged. The changing-configuration bits are merged either way.
     */
    public final float getNamedFloat(TypedArray typedArray, String attrName, int resId, float defaultValue) {
        if (XmlParsers.hasAttribute(this.xmlParser, attrName)) {
            defaultValue = typedArray.getFloat(resId, defaultValue);
        }
        updateConfig(typedArray.getChangingConfigurations());
        return defaultValue;
    }

    public final void updateConfig(int resConfig) {
        // OR keeps earlier flags, so merging 0x1 and then 0x4 leaves 0x5.
        this.config |= resConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        if (Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser) && this.config == androidVectorParser.config) {
            return true;
        }
        return false;
    }

    /**
     * pathParser is left out, matching equals; for example, config 3 with a parser hash of 10
     * gives 3 + 310 = 313.
     */
    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.xmlParser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AndroidVectorParser(xmlParser=");
        stringBuilder.append(this.xmlParser);
        stringBuilder.append(", config=");
        return StringBuilders.appendAndBuild(stringBuilder, this.config, ')');
    }
}
