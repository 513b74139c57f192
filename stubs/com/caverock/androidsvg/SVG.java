// Stand-in for AndroidSVG's SVG (not served): parses an SVG document far enough to know it is one
// (its root element); drawing it (renderToCanvas) draws nothing, as there is no SVG renderer here.
package com.caverock.androidsvg;

import android.graphics.Canvas;
import android.util.Xml;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParser;

public class SVG {
    private SVG() {
    }

    public static SVG getFromInputStream(InputStream is) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, null);
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event != XmlPullParser.START_TAG || !"svg".equals(parser.getName())) {
                throw new IllegalArgumentException("Root element is not <svg>");
            }
            return new SVG();
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot parse SVG", e);
        }
    }

    /** Draws the document: nothing, there is no SVG renderer here. */
    public void renderToCanvas(Canvas canvas, RenderOptions renderOptions) {
    }
}
