package unnamed;
import android.view.View;
import kotlin.NoWhenBranchMatchedException;

import android.widget.ImageView;

import com.lordalin.mistica.list.ListRowView;

public final class AssetBinder {
    /**
     * Drawable and resource-id assets show their drawable or its id in the row's asset. A URL
     * asset loads its image, center-cropped. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final void bindAsset(ListRowView rowView, ImageAsset asset) {
        if (asset instanceof ImageAsset.DrawableAsset) {
            rowView.setAssetDrawable(((ImageAsset.DrawableAsset) asset).drawableRes);
        } else if (asset instanceof ImageAsset.DrawableIdAsset) {
            rowView.setAssetResource(((ImageAsset.DrawableIdAsset) asset).id);
        } else if (asset instanceof ImageAsset.UrlAsset) {
            ImageAsset.UrlAsset urlAsset = (ImageAsset.UrlAsset) asset;
            String url = urlAsset.url;
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            rowView.A.setVisibility(View.VISIBLE);
            rowView.u();
            // Pick the image view that matches the row's current asset type
            int assetType = rowView.K;
            ImageView imageView;
            if (assetType != 0) {
                // Types 3 to 6 use z, type 0 uses y, and every other value uses x.
                if (assetType != 3 && assetType != 4 && assetType != 5 && assetType != 6) {
                    imageView = rowView.x;
                } else {
                    imageView = rowView.z;
                }
            } else {
                imageView = rowView.y;
            }
            ImageLoader.load(imageView, url, new ScaleTypeCallback(1, imageView, scaleType));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
