// Stand-in for Glide's ArrayPool (not served): lends out arrays of at least a given size and takes
// them back for reuse.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
