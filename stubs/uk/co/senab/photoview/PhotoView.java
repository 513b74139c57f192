// Stand-in for PhotoView's PhotoView (not served): an ImageView that is zoomable by itself.
package uk.co.senab.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView implements IPhotoView {
    public PhotoView(Context context) {
        super(context);
    }
}
