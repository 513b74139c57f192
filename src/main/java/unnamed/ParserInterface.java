/*
 * Parser contract: parseValue reads str starting at index i into a DateTimeParserBucket, and
 * estimateParsedLength gives an expected length.
 */
package unnamed;

public
interface ParserInterface {
    int parseValue(DateTimeParserBucket bucket, String str, int i);

    int estimateParsedLength();
}
