/*
 * Lazily yields the request's parsed Content-Type: it reads the header from the request's headers,
 * parses it through ParsedMediaType, and returns null when the header is absent or cannot be
 * parsed.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class ContentTypeLazy extends LambdaBase implements Function0 {

    public final HttpRequestData request;

    public ContentTypeLazy(HttpRequestData request) {
        super(0);
        this.request = request;
    }

    @Override
    public Object invoke() {
        String contentType = this.request.headers.get("Content-Type");
        if (contentType != null) {
            Pattern pattern = ParsedMediaType.TYPE_PATTERN;
            try {
                return ParsedMediaType.Companion.parse(contentType);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
