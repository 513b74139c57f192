// Stand-in for Glide's EncodeStrategy (not served): which form of a resource is written to the disk cache.
package com.bumptech.glide.load;

public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}
