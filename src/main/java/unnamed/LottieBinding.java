/*
 * Abstract data-binding class that holds typed references to one layout's views: an image, a
 * Lottie animation view, a texture view, a coordinator layout and a frame layout. It only stores
 * the views passed in; subclasses supply the binding logic.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextureView textureView;

    public LottieBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView2, LottieAnimationView lottieAnimationView, TextureView textureView2, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout2) {
        // The trailing 0 is ViewDataBinding's local field count, so this binding observes no
        // observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = imageView2;
        this.animationView = lottieAnimationView;
        this.textureView = textureView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.frameLayout = frameLayout2;
    }
}
