/*
 * Declares a factory for Kotlin flexible types built from a protobuf type, an id and lower and
 * upper bounds, plus a singleton implementation that refuses every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public interface FlexibleTypeFactory {

  final class DisabledFlexibleTypeFactory implements FlexibleTypeFactory {

    /**
     * Shared instance; the class keeps no state, so one object serves all callers.
     */
    public static final DisabledFlexibleTypeFactory INSTANCE = new DisabledFlexibleTypeFactory();

    public DisabledFlexibleTypeFactory() {
    }

    @Override
    public final AbstractKotlinType createFlexibleType(ProtoBuf$Type proto, String flexibleId,
        AnnotatedTypeBase lowerBound, AnnotatedTypeBase upperBound) {
      Intrinsics.checkNotNullParameter(proto, "proto");
      Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
      Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
      Intrinsics.checkNotNullParameter(upperBound, "upperBound");
      // All four arguments are null-checked first, so a null argument raises Kotlin's
      // null-parameter error rather than this exception.
      throw new IllegalArgumentException("This method should not be" + " used.");
    }
  }

  AbstractKotlinType createFlexibleType(ProtoBuf$Type proto, String flexibleId,
      AnnotatedTypeBase lowerBound, AnnotatedTypeBase upperBound);
}
