package com.elrefen.common.imageloader.interfaces;

/**
 * Where a loaded image came from.
 */
public enum LoadedFrom {
    MEMORY,
    DISK,
    NETWORK
}
