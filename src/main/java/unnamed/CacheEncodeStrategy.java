/*
 * Extends the file encoder contract for wrapped resources with a choice of EncodeStrategy computed
 * from load options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface CacheEncodeStrategy<T> extends FileEncoder<Resource2<T>> {
    EncodeStrategy getEncodeStrategy(LoadOptions options);
}
