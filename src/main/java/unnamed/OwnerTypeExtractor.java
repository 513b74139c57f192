/*
 * Stateless singleton function that returns a parameterized type's owner only when that owner is
 * itself parameterized.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerTypeExtractor implements Function1 {
   public static final OwnerTypeExtractor INSTANCE = new OwnerTypeExtractor();

   @Override
   public final Object invoke(Object o) {
      ParameterizedType type = (ParameterizedType)o;
      List entries = ClassIdResolver.ENTRIES;
      Intrinsics.checkNotNullParameter(type, "it");
      // For Outer<String>.Inner<Integer> the result is Outer<String>. An owner that is a raw
      // Class, or a null owner as on top-level types, gives null.
      Type ownerType = type.getOwnerType();
      if (ownerType instanceof ParameterizedType) {
         return (ParameterizedType)ownerType;
      }

      return null;
   }
}
