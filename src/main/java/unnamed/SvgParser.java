/*
 * Contract for parsing SVG data from a buffered byte source into an SvgWrapper.
 */
package unnamed;

public interface SvgParser {
    SvgWrapper parse(BufferedByteSource bufferedByteSource);
}
