// Stand-in for Glide's DiskCacheStrategy (not served): which images a load keeps in the disk cache.
package com.bumptech.glide.load.engine;

/**
 * Which images the image loader keeps in its disk cache: everything, nothing, only the downloaded
 * data, or only the decoded and transformed resource.
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy();
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
