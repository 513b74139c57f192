/*
 * Resolves Java type parameters for one declaration, first through a memoized per-parameter lookup
 * and otherwise through the outer resolver held in the components. The constructor records each
 * owned parameter's position and builds the cache once, so the owner's list is read only at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LazyTypeParameterResolver implements JavaTypeParameterResolver {
   public final AnnotatedContext components;
   public final ContainingDeclaration containingDeclaration;
   public final int typeParameterIndexOffset;
   public final LinkedHashMap typeParameterIndices;
   public final MemoizedFunction<JavaTypeParameter, TypeParameterDescriptor> typeParameterCache;

   public LazyTypeParameterResolver(AnnotatedContext c, ContainingDeclaration containingDeclaration, TypeParameterOwner typeParameterOwner, int typeParameterIndexOffset) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(typeParameterOwner, "typeParameterOwner");
      this.components = c;
      this.containingDeclaration = containingDeclaration;
      this.typeParameterIndexOffset = typeParameterIndexOffset;
      ArrayList typeParameters = typeParameterOwner.getTypeParameters();
      LinkedHashMap indices = new LinkedHashMap<>();
      int index = 0;
      // Indices follow the owner's list order from 0, e.g. [T, U] maps T to 0 and U to 1; a
      // repeated entry would keep its later index.
      for (Object typeParameter : typeParameters) {
         indices.put(typeParameter, index);
         index++;
      }

      this.typeParameterIndices = indices;
      this.typeParameterCache = this.components.resolverComponents.storageManager.memoize(new SwitchFunction(this, 2));
   }

   @Override
   public final ResolvedType resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
      Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
      TypeParameterDescriptor descriptor = this.typeParameterCache.invoke(javaTypeParameter);
      // A null cache result falls through to the outer resolver from the components.
      if (descriptor != null) {
         return descriptor;
      }
      return this.components.typeParameterResolver.resolveTypeParameter(javaTypeParameter);
   }
}
