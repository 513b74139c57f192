/*
 * Sets up empty font maps and takes an AssetManager from the View that hosts the drawable
 * callback, leaving assets null after a warning when the callback is not a View.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;

import java.util.HashMap;

public final class AssetFontLoader {

  public final StringPair<String> stringCache = new StringPair<>();
  public final HashMap cache;

  public final HashMap fontMap;
  public final AssetManager assets;
  public String fontExtension = ".ttf";

  public AssetFontLoader(Drawable.Callback callback, FontAssetDelegate delegate) {
    this.fontMap = new HashMap();
    this.cache = new HashMap();
    // Only a View can supply a Context here, so any other callback ends construction early with
    // assets null.
    if (!(callback instanceof View)) {
      LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
      this.assets = null;
      return;
    }

    this.assets = ((View) callback).getContext().getAssets();
  }
}
