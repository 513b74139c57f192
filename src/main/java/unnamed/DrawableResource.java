/*
 * Wraps a drawable as a resource. get returns a fresh copy from the drawable's constant state when
 * one exists, else the held instance itself. b prepares the underlying bitmap for drawing ahead of
 * time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements xk7, v64 {
    public final T drawable;

    public DrawableResource(T drawable) {
        z20.d(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // unnamed.xk7
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override // unnamed.v64
    public void b() {
        Bitmap bitmap;
        T current = this.drawable;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else {
            // Other drawable types have no bitmap to prepare, so nothing happens.
            if (!(current instanceof xm3)) {
                return;
            }
            bitmap = ((xm3) current).a.a.l;
        }
        bitmap.prepareToDraw();
    }
}
