/*
 * A Moshi factory that supplies SheetContentListJsonAdapter only for the exact type
 * SheetContent.List with no qualifier annotations. It returns null for anything else, so Moshi
 * tries its other factories.
 */
package com.elrefen.web.bridge;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class ListAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, final Moshi moshi) {
        if (!annotations.isEmpty() || !type.equals(SheetContent.List.class)) {
            return null;
        }
        return new SheetContentListJsonAdapter(moshi);
    }
}
