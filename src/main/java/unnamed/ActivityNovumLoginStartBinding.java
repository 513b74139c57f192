package unnamed;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login start layout: the background (image, video, animation) and the scene root
 * where the splash and content scenes are entered.
 */
public abstract class ActivityNovumLoginStartBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    public final ViewGroup sceneRoot;
    public final ImageView background;
    public final TextureView videoView;
    public final View animationView;

    public ActivityNovumLoginStartBinding(DataBindingComponent bindingComponent, View root, ViewGroup rootLayout,
            ViewGroup sceneRoot, ImageView background, TextureView videoView, View animationView) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.sceneRoot = sceneRoot;
        this.background = background;
        this.videoView = videoView;
        this.animationView = animationView;
    }
}
