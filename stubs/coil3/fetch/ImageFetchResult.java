// Stand-in for Coil 3's ImageFetchResult (not served): a fetched image, whether it was sampled down,
// and where it came from.
package coil3.fetch;

import coil3.Image;
import coil3.decode.DataSource;

public final class ImageFetchResult implements FetchResult {
    final Image image;
    final boolean isSampled;
    final DataSource dataSource;

    public ImageFetchResult(Image image, boolean isSampled, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
}
