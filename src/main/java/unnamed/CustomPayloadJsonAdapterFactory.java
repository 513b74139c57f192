/*
 * A Moshi adapter factory that supplies a CustomPayloadJsonAdapter for the exact type
 * CustomPayload and declines every other request.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPayloadJsonAdapterFactory implements JsonAdapter.Factory {
   @Override
   public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Returning null lets Moshi try its next factory; any qualifier annotation, and any type not
      // equal to CustomPayload, subclasses included, gets null.
      return !annotations.isEmpty() ? null : (type.equals(CustomPayload.class) ? (JsonAdapter)(new CustomPayloadJsonAdapter(moshi)) : null);
   }
}
