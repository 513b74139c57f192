// Stand-in for Glide's MultiTransformation (not served): applies several transformations in order.
package com.bumptech.glide.load;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public T transform(Context context, T resource, int outWidth, int outHeight) {
        // Glide recycles each intermediate result that a later transformation replaces, but this
        // stub leaves every one as it is.
        T current = resource;
        for (Transformation<T> transformation : transformations) {
            current = transformation.transform(context, current, outWidth, outHeight);
        }
        return current;
    }
}
