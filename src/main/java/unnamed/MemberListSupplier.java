/*
 * Lazily produces the loaded list for one proto. invoke resolves a binary class from the context's
 * containing declaration. It then calls the annotation loader's loadAll when includeAll is true,
 * or load otherwise, and copies the result into a list. When no class resolves, MessageKind.EMPTY
 * is returned in place of null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MemberListSupplier implements Function0 {
   public final MemberResolver container;
   public final boolean includeAll;
   public final kotlin.reflect.jvm.internal.impl.metadata.h proto;

   public MemberListSupplier(MemberResolver container, boolean includeAll, kotlin.reflect.jvm.internal.impl.metadata.h proto) {
      this.container = container;
      this.includeAll = includeAll;
      this.proto = proto;
   }

   @Override
   public final Object invoke() {
      MemberResolver container = this.container;
      ClassContext context = container.context;
      // A null result skips both loaders and leads straight to the empty fallback.
      CheckContinuation kotlinJvmBinaryClass = this.container.resolveContainer(context.containingDeclaration);
      List members = null;
      if (kotlinJvmBinaryClass != null) {
         boolean includeAll = this.includeAll;
         kotlin.reflect.jvm.internal.impl.metadata.h proto = this.proto;
         if (includeAll) {
            members = CollectionJoiner.toList(context.components.annotationLoader.loadAll(kotlinJvmBinaryClass, proto));
         } else {
            members = CollectionJoiner.toList(context.components.annotationLoader.load(kotlinJvmBinaryClass, proto));
         }
      }

      return members == null ? MessageKind.EMPTY : members;
   }
}
