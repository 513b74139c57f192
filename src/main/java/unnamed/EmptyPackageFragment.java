/*
 * Package fragment that carries a name and no annotations. Lookup returns null, the annotation
 * collection is the shared MessageKind.EMPTY, and the per-annotation callback is never run.
 * Identity rests on the package name alone, so two fragments with equal FqNames are equal and hash
 * alike.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPackageFragment extends PackageFragmentBase implements PackageFragmentDescriptor {
   public final FqName fqName;

   public EmptyPackageFragment(FqName fqName) {
      super();
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public final Annotation2 findAnnotation(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      return null;
   }

   @Override
   public final FqName getFqName() {
      return this.fqName;
   }

   @Override
   public final boolean equals(Object o) {
      // The instanceof test also rejects null, so equals(null) is false.
      if (o instanceof EmptyPackageFragment) {
         FqName otherFqName = ((EmptyPackageFragment)o).fqName;
         if (Intrinsics.areEqual(this.fqName, otherFqName)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Collection getAnnotations() {
      return MessageKind.EMPTY;
   }

   @Override
   public final int hashCode() {
      return this.fqName.hashCode();
   }

   /**
    * Left empty on purpose, since there are no annotations to visit.
    */
   @Override
   public final void forEachAnnotation(Function1 function) {
   }

   @Override
   public final String toString() {
      // Produces text such as unnamed.EmptyPackageFragment: followed by the package name.
      String className = EmptyPackageFragment.class.getName();
      StringBuilder builder = new StringBuilder();
      builder.append(className);
      builder.append(": ");
      builder.append(this.fqName);
      return builder.toString();
   }
}
