/*
 * A Moshi factory that supplies a MoshiPayloadAdapter only when exactly MoshiPayload is requested
 * with no qualifier annotations. For anything else it returns null, so Moshi moves on to its other
 * factories.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UnannotatedTypeAdapterFactory implements JsonAdapter.Factory {

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        if (!((Collection) annotations).isEmpty() || !type.equals(MoshiPayload.class)) {
            return null;
        }
        return new MoshiPayloadAdapter(moshi);
    }
}
