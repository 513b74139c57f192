/*
 * Parses text from a given position into a ParsedFieldsBucket and offers an estimated parsed
 * length.
 */
package unnamed;

public interface FieldTextParser {

    int estimateParsedLength();

    int parseInto(ParsedFieldsBucket bucket, CharSequence text, int position);

}
