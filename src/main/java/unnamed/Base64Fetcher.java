/*
 * Turns base64 data URIs into images for the Coil image loader. The factory accepts a Uri whose
 * text before the first comma starts with "data:" and ends with ";base64". It keeps the payload
 * after that comma and builds a fetcher that holds the payload and the Resources; any other Uri
 * gets null. fetch decodes the payload to bytes, then to a Bitmap, and returns it as a
 * drawable-backed image from memory.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;

import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.decode.DataSource;
import coil3.fetch.FetchResult;
import coil3.fetch.Fetcher;
import coil3.fetch.ImageFetchResult;
import coil3.request.Options;

import kotlin.coroutines.Continuation;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Fetcher implements Fetcher {
    public final String dataUri;
    public final Resources resources;

    public static final class Factory implements Fetcher.Factory<Uri> {
        public final Resources resources;

        public Factory(Resources resources) {
            super();
            this.resources = resources;
        }

        /**
         * Example: "data:image/png;base64,AAAA" has "data:image/png;base64" before the comma, so
         * it matches and the fetcher gets "AAAA".
         */
        @Override
        public final Fetcher create(Uri uri, Options options, ImageLoader imageLoader) {
            Uri uri2 = uri;
            Intrinsics.checkNotNullParameter(uri2, "data");
            Intrinsics.checkNotNullParameter(options, "options");
            String uri2Str = uri2.toString();
            Intrinsics.checkNotNullExpressionValue(uri2Str, "toString(...)");
            String charSequence2 = UrlUtils.substringBefore(uri2Str, ',');
            if (StringExtensionsKt.startsWith(charSequence2, "data:", false) && StringExtensionsKt.endsWith(charSequence2, ";base64", false)) {
                int commaIndex = UrlUtils.indexOf(',', 0, 6, uri2Str);
                if (commaIndex != -1) {
                    // Without a comma the whole URI string is passed on unchanged.
                    commaIndex++;
                    uri2Str = uri2Str.substring(commaIndex, uri2Str.length());
                    Intrinsics.checkNotNullExpressionValue(uri2Str, "substring(...)");
                }
                return new Base64Fetcher(uri2Str, this.resources);
            }
            return null;
        }
    }

    public Base64Fetcher(String str, Resources resources2) {
        super();
        this.dataUri = str;
        this.resources = resources2;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        String str = this.dataUri;
        try {
            // Flag 0 is Base64.DEFAULT; malformed base64 throws IllegalArgumentException, which is
            // caught below.
            byte[] bytes = Base64.decode(str, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // If the bytes are not an image, decodeByteArray returns null and checkNotNull throws
            // NullPointerException, which the catch below does not handle.
            Intrinsics.checkNotNull(bitmap);
            Resources resources = this.resources;
            return new ImageFetchResult(Image_androidKt.asImage(new BitmapDrawable(resources, bitmap)), false, DataSource.MEMORY);
        } catch (IllegalArgumentException unused) {
            // Only the first 30 characters of the payload are logged, and returning null reports
            // that nothing was fetched.
            Logger.d("Base64Fetcher", "Image data uri " + kotlin.text.StringsKt.take(str, 30) + "... could not be parsed");
            return null;
        }
    }
}
