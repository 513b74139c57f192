// Stand-in for coil-svg's SvgDecoder (not served, nor is an SVG renderer): its factory is
// registered with the loader as the code does; nothing in this stand-in decodes SVG.
package coil3.svg;

import coil3.decode.Decoder;

public final class SvgDecoder implements Decoder {
    private SvgDecoder() {
    }

    public static final class Factory implements Decoder.Factory {
        public Factory() {
        }
    }
}
