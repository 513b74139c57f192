/*
 * Data binding for a login start scene with a background image, a video texture, a Lottie
 * animation and a scene container; it binds no expressions, so its only state is the
 * pending-bindings flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class SceneBackgroundBinding extends ActivityNovumLoginStartBinding {
    /**
     * Maps each view id to its index among the bound views; it is filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingBindings;

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the dirty
        // flag.
        synchronized (this) {
            this.pendingBindings = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindings != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports true until the next
            // executeBindings.
            this.pendingBindings = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 4, cast to LoginStartViewModel but not stored.
        if (4 != i) {
            return false;
        }
        // A value of any other type throws ClassCastException here.
        LoginStartViewModel loginViewModel = (LoginStartViewModel) obj;
        return true;
    }

    static {
        viewIds.put(ViewIds.background, 1);
        viewIds.put(ViewIds.background_video, 2);
        viewIds.put(ViewIds.background_animation, 3);
        viewIds.put(ViewIds.scene_container, 4);
    }

    public SceneBackgroundBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LottieAnimationView lottieAnimationView, TextureView textureView, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout) {
        super(dataBindingComponent, view, imageView, lottieAnimationView, textureView, coordinatorLayout, frameLayout);
    }
}
