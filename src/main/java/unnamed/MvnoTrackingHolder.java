/*
 * Mutable holder pairing an MvnoCommTrackingData with a Uri; both start null.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;

public final class MvnoTrackingHolder {
    public MvnoCommTrackingData trackingData;
    public Uri uri;
}
