// Stand-in for Glide's GlideContext (not served): the application context a load runs in and the
// factory of ImageView targets.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

public class GlideContext {
    public final Context context;
    public final ImageViewTargetFactory imageViewTargetFactory = new ImageViewTargetFactory();

    public GlideContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
