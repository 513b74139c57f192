/*
 * Supplies CustomPayloadJsonAdapter to Moshi for the exact type CustomPayload when the request has
 * no qualifier annotations.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class CustomPayloadJsonAdapterFactory implements JsonAdapter.Factory {
   @Override
   public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      la4.f(type, "type");
      la4.f(annotations, "annotations");
      la4.f(moshi, "moshi");
      // Returning null lets Moshi go on to other factories. Subtypes and annotated requests never
      // match.
      return !annotations.isEmpty() ? null : (type.equals(CustomPayload.class) ? (JsonAdapter)(new CustomPayloadJsonAdapter(moshi)) : null);
   }
}
