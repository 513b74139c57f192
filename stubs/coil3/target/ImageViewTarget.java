// Stand-in for Coil 3's ImageViewTarget (not served): shows a request's images in an ImageView.
package coil3.target;

import android.widget.ImageView;

import coil3.Image;
import coil3.Image_androidKt;

public class ImageViewTarget implements Target {
    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onStart(Image placeholder) {
        show(placeholder);
    }

    @Override
    public void onError(Image error) {
        show(error);
    }

    @Override
    public void onSuccess(Image result) {
        show(result);
    }

    private void show(Image image) {
        view.setImageDrawable(image == null ? null : Image_androidKt.asDrawable(image, view.getResources()));
    }
}
