// Stand-in for Glide's Transformation (not served): changes a loaded resource for the size it is
// shown at.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);
}
