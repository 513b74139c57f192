/*
 * Answers package-fragment queries over a fixed list by comparing each fragment's
 * provideDispatcher() value with the requested FqName using equals. Lookups return or append the
 * matching fragments in list order. The expansion check reports whether no fragment matches.
 * filterChildren maps every fragment to its name and keeps those accepted by a lambda built from
 * the requested FqName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PackageFragmentsProvider implements MenuItemHandler {
    public final ArrayList fragments;

    public PackageFragmentsProvider(ArrayList fragments) {
        this.fragments = fragments;
    }

    @Override // unnamed.MenuItemHandler
    @DeprecatedMarker
    public final List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Each call builds a new list, which is empty rather than null when nothing matches.
        ArrayList result = new ArrayList();
        for (Object fragment : this.fragments) {
            if (Intrinsics.areEqual(((PackageFragmentDescriptor) fragment).provideDispatcher(), fqName)) {
                result.add(fragment);
            }
        }
        return result;
    }

    @Override // unnamed.MenuItemHandler
    public final boolean onItemExpanded(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable iterable = fragments;
        // An empty collection skips the scan and falls through to true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((PackageFragmentDescriptor) it.next()).provideDispatcher(), fqName)) {
                    // A single match is enough to answer false, so true means no fragment carries
                    // this name.
                    return false;
                }
            }
        }
        return true;
    }

    @Override // unnamed.MenuItemHandler
    public final void collectItems(FqName fqName, ArrayList result) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Matches are appended to the caller's list, so entries already in it are kept and
        // duplicates are not removed.
        for (Object fragment : fragments) {
            if (Intrinsics.areEqual(((PackageFragmentDescriptor) fragment).provideDispatcher(), fqName)) {
                result.add(fragment);
            }
        }
    }

    @Override // unnamed.MenuItemHandler
    public final Collection<FqName> filterChildren(FqName fqName, Function1<? super SimpleName, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ItemSequence fqNames = SequenceUtils.map(CollectionsKt.asSequence(fragments), FragmentFqNameGetter.INSTANCE);
        SwitchLambda switchLambda = new SwitchLambda(fqName, 0);
        // The lazily mapped and filtered sequence is turned into a list in one pass.
        return SequenceUtils.toList(new FilteredSequence<>(fqNames, true, switchLambda));
    }
}
