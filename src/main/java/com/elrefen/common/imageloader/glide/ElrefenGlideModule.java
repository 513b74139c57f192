package com.elrefen.common.imageloader.glide;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.b;
import com.bumptech.glide.c;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.a;

import unnamed.BaseRequestOptions;
import unnamed.ContextUtils;
import unnamed.GlideModuleBase;
import unnamed.GlideOptions;
import unnamed.LruBitmapPool;
import unnamed.LruMemoryCache;
import unnamed.Preconditions3;
import unnamed.RequestOptions;

/**
 * Application instance of {@link GlideModuleBase}. Used to override default configuration for
 * loading images with Glide.
 */
public final class ElrefenGlideModule extends GlideModuleBase {

    /**
     * Low-RAM devices decode bitmaps as RGB_565, which takes half the bytes of ARGB_8888.
     */
    @Override
    public final void applyOptions(Context context, b builder) {
        if (ContextUtils.isLowRamDevice(context)) {
            BaseRequestOptions requestOptions = new RequestOptions();
            DecodeFormat format = DecodeFormat.PREFER_RGB_565;
            Preconditions3.checkNotNull(format);
            RequestOptions configuredOptions = (RequestOptions) requestOptions.set(a.f, format)
                .set(GlideOptions.DECODE_FORMAT, format);
            c optionsFactory = new c(configuredOptions);
            builder.m = optionsFactory;
        }

        // Example: a 64 MB class gives 64 MB / 12, about 5.3 MB, so the pool gets about 1.8 MB; a
        // 256 MB class gives about 36.6 MB and about 12.2 MB.
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
            .getMemoryClass();

        // Budget is 1/12th of the memory class on small heaps, 1/7th otherwise.
        int screens = memoryClass <= 64 ? 12 : 7;
        // Two sixths of the budget go to the bitmap pool
        int byteSize = (1024 * 1024 * memoryClass / screens) / 6 * 2;

        builder.f = new LruBitmapPool(byteSize);

        int memoryClass1 = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
            .getMemoryClass();
        // Four sixths of the same budget go to the memory cache
        int screens1 = memoryClass1 <= 64 ? 12 : 7;
        // The multiplication is int arithmetic before widening to long; with the same 64 MB class
        // this gives about 3.6 MB.
        long byteSize1 = (1024 * 1024 * memoryClass1 / screens1) / 6 * 4;
        builder.d = new LruMemoryCache(byteSize1);
    }
}
