/*
 * Builds the set of deep-link host names from string resources read through the stored Context.
 * The constructor only null-checks and stores the Context. getDeepLinkHostnames reads twelve
 * resources on each call, removes duplicates, drops empty entries and returns the rest as a set.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DeepLinkHostnames {
    public final Context context;

    public DeepLinkHostnames(Context context, int variant) {
        // Both variants initialise the holder the same way
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    public Set<String> getDeepLinkHostnames() {
        // A LinkedHashSet keeps the first occurrence of each host in insertion order. If two
        // resources resolve to the same name, that name appears once, at the position of the
        // earlier resource.
        Set<String> hosts = new LinkedHashSet<>();
        hosts.add(this.context.getString(R.string.deep_linking_next_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_cert_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_cert0_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_cert1_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_cert2_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_cert3_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_dev_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_test_dev_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_qa_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_lrt_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_hostname));
        hosts.add(this.context.getString(R.string.deep_linking_acceptance_hostname));

        Iterator<String> iterator = hosts.iterator();
        Collection<String> filtered = new ArrayList<>();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // Resources that resolve to an empty string are skipped, so three resources with one
            // of them empty yield two hosts.
            if (!Intrinsics.areEqual(next, "")) {
                filtered.add(next);
            }
        }
        // The conversion back to a set keeps the order of the filtered list, and duplicates were
        // already removed above.
        return CollectionsKt.toSet(filtered);
    }
}
