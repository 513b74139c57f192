/*
 * Holds the five views of the login start layout exactly as the subclass hands them to the
 * constructor. It declares no variables and no observed fields, so nothing here registers for
 * changes or rebinds; callers reach the views straight through the final fields.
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

/**
 * Binding of the login start layout: the background (image, video, animation) and the scene root
 * where the splash and content scenes are entered.
 */
public abstract class ActivityNovumLoginStartBinding extends ViewDataBinding {
    public final ImageView background;
    public final LottieAnimationView animationView;
    public final TextureView videoView;
    public final CoordinatorLayout rootLayout;
    public final FrameLayout sceneRoot;

    public ActivityNovumLoginStartBinding(DataBindingComponent bindingComponent, View root, ImageView background,
            LottieAnimationView animationView, TextureView videoView, CoordinatorLayout rootLayout, FrameLayout sceneRoot) {
        // 0 is the number of observed fields, so this binding never tracks a model or receives
        // field changes.
        super((Object) bindingComponent, root, 0);
        this.background = background;
        this.animationView = animationView;
        this.videoView = videoView;
        this.rootLayout = rootLayout;
        this.sceneRoot = sceneRoot;
    }
}
