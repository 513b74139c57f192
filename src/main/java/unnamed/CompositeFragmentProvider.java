/*
 * Presents a list of AnnotationSet providers as one AnnotationSet, answering each query by going
 * through the providers in list order. A package lookup yields the first non-null PackageLookup
 * result, containsPackage stops at the first provider that has the package, isEmpty holds only
 * when no provider has entries, and iteration chains the providers' entries one after another. The
 * list constructor keeps the given list itself, so later changes to that list show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeFragmentProvider implements AnnotationSet {
   public final List<AnnotationSet> providers;

   public CompositeFragmentProvider(List<? extends AnnotationSet> providers) {
      this.providers = (List<AnnotationSet>) providers;
   }

   @Override
   public final AnnotationEntry getPackageFragment(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Returns null when no provider yields a fragment for the name.
      return (AnnotationEntry) SequenceOps.firstOrNull(SequenceOps.mapNotNull(CollectionSequences.asSequence(this.providers), new PackageLookup(fqName)));
   }

   @Override
   public final boolean isEmpty() {
      boolean empty = true;
      List<AnnotationSet> providers = this.providers;
      // With no providers at all the set counts as empty.
      if (providers != null && providers.isEmpty()) {
         return true;
      }
      Iterator<AnnotationSet> iterator = providers.iterator();
      // Stops at the first non-empty provider; e.g. providers that are empty, non-empty, empty
      // give false after two checks.
      while (iterator.hasNext()) {
         if (!iterator.next().isEmpty()) {
            empty = false;
            break;
         }
      }
      return empty;
   }

   @Override
   public final Iterator<AnnotationEntry> iterator() {
      IterableSequence sequence = CollectionSequences.asSequence(this.providers);
      ProviderMembers transform = ProviderMembers.MEMBERS;
      // flattens the entries of every provider into one sequence
      FlatteningSequence flattened = new FlatteningSequence<>(sequence, transform, IterableIterator.INSTANCE);
      return new FlatteningSequence.FlatteningIterator(flattened);
   }

   @Override
   public final boolean containsPackage(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      for (AnnotationSet provider : (Iterable<AnnotationSet>) CollectionSequences.asSequence(this.providers).source) {
         if (provider.containsPackage(fqName)) {
            return true;
         }
      }
      return false;
   }

   public CompositeFragmentProvider(AnnotationSet... providers) {
      List list = ArrayConversions.asList(providers);
      this.providers = list;
   }
}
