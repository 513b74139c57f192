/*
 * Static setters that place a download handler, an image loader and image storage into a
 * PhotoViewFragment's inherited fields, for its photo loading and download flow.
 */
package com.elrefen.messenger.albums.ui;

import unnamed.ImageStorage;
import unnamed.DownloadPhotoHandler;
import unnamed.ResourceLoader;

public final class PhotoFragmentInjector {
    public static void setDownloadPhotoHandler(PhotoViewFragment photoViewFragment, DownloadPhotoHandler downloadPhotoHandler) {
        photoViewFragment.downloadPhotoHandler = downloadPhotoHandler;
    }

    public static void setImageLoader(PhotoViewFragment photoViewFragment, ResourceLoader imageLoader) {
        photoViewFragment.imageLoader = imageLoader;
    }

    public static void setImageUtils(PhotoViewFragment photoViewFragment, ImageStorage imageUtils) {
        photoViewFragment.imageUtils = imageUtils;
    }
}
