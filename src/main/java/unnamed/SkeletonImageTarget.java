/*
 * Image target that shows a skeleton placeholder while a bitmap loads and sets the bitmap once it
 * arrives. The placeholder is a rounded rectangle in the theme's skeleton colour with a loading
 * picture centred on top; the view and corner radius come from fields of the skeleton holder given
 * at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SkeletonImageTarget extends BitmapImageTarget {
    public final MaintenanceNavigator skeleton;

    public SkeletonImageTarget(ImageView imageView, MaintenanceNavigator skeletonDrawable) {
        super(imageView);
        this.skeleton = skeletonDrawable;
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        setBitmap(bitmap);
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
        float[] fArr;
        // The superclass step runs first; the layered placeholder set at the end is the last image
        // this method puts on the view.
        super.onPrepareLoad(drawable);
        MaintenanceNavigator maintenanceNavigator = this.skeleton;
        ImageView imageView = (ImageView) maintenanceNavigator.context;
        CornerRadius cornerRadius = (CornerRadius) maintenanceNavigator.flagHolder;
        // RoundRectShape takes eight values, an x and y radius for each corner; Zero and
        // Unspecified both give square corners and All repeats its one radius eight times.
        if (cornerRadius instanceof CornerRadius.Zero) {
            fArr = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        } else if (cornerRadius instanceof CornerRadius.Unspecified) {
            fArr = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        } else if (cornerRadius instanceof CornerRadius.All) {
            float f = ((CornerRadius.All) cornerRadius).radius;
            fArr = new float[]{f, f, f, f, f, f, f, f};
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
        // The shape takes the view's current width and height as its own size.
        shapeDrawable.setIntrinsicWidth(imageView.getWidth());
        shapeDrawable.setIntrinsicHeight(imageView.getHeight());
        Paint paint = shapeDrawable.getPaint();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setColor(ThemeColors.resolveColor(context, AttributeResourceIds.colorBackgroundSkeleton));
        Drawable drawable2 = ResourceDrawables.getDrawable(imageView.getContext(), DrawableResourceIds2.plh_loading_picture);
        Drawable[] drawableArr = {shapeDrawable, drawable2};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        if (drawable2 != null) {
            int i = 0;
            // Each inset is half the space left around the picture, or 0 when the picture is at
            // least as large as the view: a 200-pixel-wide view and 48-pixel picture give (200 −
            // 48) / 2 = 76 left and right.
            int intrinsicWidth = drawable2.getIntrinsicWidth() < imageView.getWidth() ? (imageView.getWidth() - drawable2.getIntrinsicWidth()) / 2 : 0;
            if (drawable2.getIntrinsicHeight() < imageView.getHeight()) {
                i = (imageView.getHeight() - drawable2.getIntrinsicHeight()) / 2;
            }
            layerDrawable.setLayerInset(1, intrinsicWidth, i, intrinsicWidth, i);
        }
        imageView.setImageDrawable(layerDrawable);
    }
}
