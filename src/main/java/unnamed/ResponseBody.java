/*
 * Base for a response body read from a buffered source. Subclasses supply the length, media type
 * and source; string() decodes the whole body and then closes the source.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    @Override
    public final void close() {
        HttpUtil.closeQuietly(source());
    }

    public final String string() {
        BufferedSource source = source();
        String text;
        try {
            MediaType contentType = contentType();
            Charset charset;
            // UTF-8 is used when there is no media type or it names no charset. readBomAsCharset
            // then receives that charset together with the source, and its result is the charset
            // actually passed to readString.
            if (contentType == null || (charset = contentType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                charset = kotlin.text.Charsets.UTF_8;
            }
            text = source.readString(HttpUtil.readBomAsCharset(source, charset));
        } catch (Throwable th) {
            // On failure the source is closed with the original error kept, and that error is then
            // rethrown.
            CloseableHelpers.closeFinally(source, th);
            throw th;
        }
        source.close();
        return text;
    }
}
