/*
 * Holds nullability qualifiers for a type and its type arguments, and, when a name is given, a
 * twin whose qualifiers are all copied as not-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedTypeInfo {
   public final TypeQualifiers parameterInfo;
   public final List<TypeQualifiers> parametersInfo;
   public final String name;
   public final ParameterizedTypeInfo nestedInfo;

   public ParameterizedTypeInfo(TypeQualifiers parameterInfo, List<TypeQualifiers> parametersInfo, String name) {
      Intrinsics.checkNotNullParameter(parametersInfo, "parametersInfo");
      this.parameterInfo = parameterInfo;
      this.parametersInfo = parametersInfo;
      this.name = name;
      ParameterizedTypeInfo nested = null;
      // The twin gets a null name, so it builds no twin of its own and nesting stops at one level;
      // the no-argument constructor also passes a null name, so its nestedInfo is null.
      if (name != null) {
         TypeQualifiers notNullInfo = parameterInfo != null ? parameterInfo.copyAsNotNull() : null;
         ArrayList<TypeQualifiers> notNullParameters = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parametersInfo, 10));
         for (TypeQualifiers info : parametersInfo) {
            notNullParameters.add(info != null ? info.copyAsNotNull() : null);
         }

         nested = new ParameterizedTypeInfo(notNullInfo, notNullParameters, null);
      }

      this.nestedInfo = nested;
   }

   public ParameterizedTypeInfo() {
      this(null, EmptyListSingleton.INSTANCE, null);
   }
}
