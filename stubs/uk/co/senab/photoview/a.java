// Stand-in for PhotoView's PhotoView (not served), under the short name the callers use: an
// ImageView that is zoomable by itself.
package uk.co.senab.photoview;

import android.content.Context;
import android.widget.ImageView;

public class a extends ImageView implements IPhotoView {
    public a(Context context) {
        super(context);
    }
}
