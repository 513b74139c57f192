/*
 * Declares decoding a T into a Resource2 of Z at a given width and height, plus a boolean handles
 * check; both may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2<T, Z> {
    Resource2<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
