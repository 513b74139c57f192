// Stand-in for Lottie's FileExtension (not served): the file kinds an animation is cached as.
package com.airbnb.lottie.network;

public enum FileExtension {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    /** The name a file has while it is still being written. */
    public String tempExtension() {
        return ".temp" + extension;
    }
}
