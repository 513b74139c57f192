package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An image asset bound to an image view, as a row binds its icon. */
@RunWith(RobolectricTestRunner.class)
public class ImageAssetBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDrawableAssetShowsItsDrawable() {
        ImageView view = new ImageView(context);
        Drawable icon = new ColorDrawable(Color.RED);

        ImageViewExtensionsKt.bindAsset(view, new ImageAsset.DrawableAsset(icon));

        assertSame(icon, view.getDrawable());
    }

    @Test
    public void aDrawableIdAssetShowsTheDrawableOfItsId() {
        ImageView view = new ImageView(context);

        ImageViewExtensionsKt.bindAsset(view, new ImageAsset.DrawableIdAsset(R.drawable.knob));

        assertEquals(R.drawable.knob, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
