// Stand-in for Lottie's LottieCompositionFactory (not served): reads an animation file from the
// app's assets, raw resources or a URL into a LottieComposition, keeping the loaded ones by cache key.
package com.airbnb.lottie;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class LottieCompositionFactory {
    /**
     * This map is unbounded and nothing is ever removed, whereas Lottie keeps compositions in a
     * least-recently-used cache that drops old entries.
     */
    private static final Map<String, LottieComposition> CACHE = new HashMap<>();

    private LottieCompositionFactory() {
    }

    public static LottieResult<LottieComposition> fromAssetSync(Context context, String fileName) {
        String cacheKey = "asset_" + fileName;
        try (InputStream in = context.getAssets().open(fileName)) {
            return load(in, cacheKey);
        } catch (Exception e) {
            Log.w("LottieCompositionFactory", "Unable to load " + fileName, e);
            return new LottieResult<>(null);
        }
    }

    public static LottieTask<LottieComposition> fromRawRes(Context context, int rawRes, String cacheKey) {
        Context appContext = context.getApplicationContext();
        return new LottieTask<>(() -> {
            try (InputStream in = appContext.getResources().openRawResource(rawRes)) {
                return load(in, cacheKey);
            }
        });
    }

    public static LottieResult<LottieComposition> fromUrlSync(Context context, String url) {
        return fromUrlSync(context, url, url);
    }

    /** A composition already cached under cacheKey is returned without fetching the URL again. */
    public static LottieResult<LottieComposition> fromUrlSync(Context context, String url, String cacheKey) {
        synchronized (CACHE) {
            LottieComposition cached = cacheKey == null ? null : CACHE.get(cacheKey);
            if (cached != null) {
                return new LottieResult<>(cached);
            }
        }
        try (InputStream in = new URL(url).openStream()) {
            return load(in, cacheKey);
        } catch (Exception e) {
            Log.w("LottieCompositionFactory", "Unable to load " + url, e);
            return new LottieResult<>(null);
        }
    }

    public static LottieTask<LottieComposition> fromUrl(Context context, String url) {
        return new LottieTask<>(() -> fromUrlSync(context, url));
    }

    /** The cache key of a raw resource: its id, and whether it is read under night mode. */
    public static String rawResCacheKey(Context context, int rawRes) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "rawRes" + (night == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + rawRes;
    }

    private static LottieResult<LottieComposition> load(InputStream in, String cacheKey) throws Exception {
        synchronized (CACHE) {
            LottieComposition cached = cacheKey == null ? null : CACHE.get(cacheKey);
            if (cached != null) {
                return new LottieResult<>(cached);
            }
        }
        // The stream is read only as plain JSON text, whereas Lottie also loads zipped animation
        // files through these calls.
        LottieComposition composition = LottieComposition.parse(readText(in));
        if (cacheKey != null) {
            synchronized (CACHE) {
                CACHE.put(cacheKey, composition);
            }
        }
        return new LottieResult<>(composition);
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
