package unnamed;

/**
 * Reads the highway socket's replies: holds the JSON parser that ApiResponseMapper parses each
 * reply with.
 */
public final class ResponseParser {
    public final Object jsonParser;

    public ResponseParser(JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }
}
