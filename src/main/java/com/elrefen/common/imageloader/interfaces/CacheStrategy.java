/*
 * Wraps Glide's four DiskCacheStrategy constants in a local enum; each value carries the constant
 * of the same name, which get() returns.
 */
package com.elrefen.common.imageloader.interfaces;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum CacheStrategy {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE),
    DATA(DiskCacheStrategy.DATA),
    RESOURCE(DiskCacheStrategy.RESOURCE);


    private final DiskCacheStrategy cacheType;

    CacheStrategy(DiskCacheStrategy cacheType) {
        this.cacheType = cacheType;
    }

    public DiskCacheStrategy get() {
        return cacheType;
    }
}
