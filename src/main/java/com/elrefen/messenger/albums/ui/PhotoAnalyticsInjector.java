/*
 * Assigns the tracker whose analytics a PhotoViewFragment uses when it logs photo taps.
 */
package com.elrefen.messenger.albums.ui;

import unnamed.PhotoAnalyticsTracker;

public final class PhotoAnalyticsInjector {
    public static void setPhotoAnalyticsTracker(PhotoViewFragment photoViewFragment, PhotoAnalyticsTracker photoAnalyticsTracker) {
        photoViewFragment.photoAnalyticsTracker = photoAnalyticsTracker;
    }
}
