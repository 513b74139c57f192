/*
 * Combines a list of ContentSource objects behind one MenuItemHandler, forwarding each query to
 * every source in list order. findItems and collectItems gather the matches from all sources into
 * one list, and onItemExpanded is true only when every source reports the item. filterChildren
 * merges each source's children into a single set. toString returns the debug name given at
 * construction.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompositePackageFragmentProvider implements MenuItemHandler {
    public final List<ContentSource> packageFragments;
    public final String debugName;

    public CompositePackageFragmentProvider(List<? extends ContentSource> list, String debugName) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        // The list passed in is stored directly, not copied, so later changes to it change which
        // sources are queried.
        this.packageFragments = (List<ContentSource>) list;
        this.debugName = debugName;
        list.size();
        CollectionsKt.toSet(list).size();
    }

    @Override
    @DeprecatedMarker
    public final List<PackageFragmentDescriptor> findItems(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList arrayList = new ArrayList<>();
        for (ContentSource lazyLinkPopup : this.packageFragments) {
            EventLogger.collectItems(lazyLinkPopup, fqName, arrayList);
        }
        // The working list is copied into the returned list, and items from different sources that
        // are equal are all kept.
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public final boolean onItemExpanded(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<ContentSource> list = this.packageFragments;
        // An empty source list skips the loop and returns true.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (ContentSource hasItem : list) {
                // Returns false at the first source lacking the item, so later sources are not
                // asked.
                if (!EventLogger.hasItem(hasItem, fqName)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectItems(FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for (ContentSource collectItems : this.packageFragments) {
            EventLogger.collectItems(collectItems, fqName, arrayList);
        }
    }

    @Override
    public final Collection<FqName> filterChildren(FqName fqName, Function1<? super ClassDescriptor, Boolean> function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A HashSet drops FqNames returned by more than one source, and the result has no defined
        // order.
        AbstractCollection<FqName> hashSet = new HashSet<>();
        for (ContentSource lazyLinkPopup : this.packageFragments) {
            hashSet.addAll(lazyLinkPopup.filterChildren(fqName, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
