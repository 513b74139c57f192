/*
 * Image target that shows a loaded resource in the ImageView held by its base class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageTargetBase {
   public BitmapImageTarget(ImageView view) {
      super(view);
   }

   @Override
   public final void setResource(Object resource) {
      // Any resource that is not a Bitmap throws ClassCastException here.
      Bitmap bitmap = (Bitmap)resource;
      ((ImageView)this.view).setImageBitmap(bitmap);
   }
}
