/*
 * Holds four collaborators and orders a dependency graph depth-first. The first constructor stores
 * injected objects, and the no-argument one builds a pool, a CompactArrayMap, a list and a set.
 * visit casts graph to CompactArrayMap, so it needs an instance built by the no-argument
 * constructor. That map gives each node the list of nodes it leads to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyGraph {
    public final Object store;
    public final Object graph;
    public final Object credentials;
    public final Object apiClient;

    public DependencyGraph(LocalStore localStore, JobExecutor jobDispatcher, Credentials credentials, RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.store = localStore;
        this.graph = jobDispatcher;
        this.credentials = credentials;
        this.apiClient = apiClient;
    }

    public DependencyGraph() {
        this.store = new ListPool(10, 1);
        this.graph = new CompactArrayMap();
        this.credentials = new ArrayList();
        this.apiClient = new HashSet();
    }

    /**
     * Post-order walk: out gets each node after every node it reaches, and set holds the nodes on
     * the current path. Example: A maps to [B] and B maps to [C], so visit(A) appends C, B, A. If
     * C also maps to A, A is still in set and visit throws.
     */
    public void visit(Object node, ArrayList out, HashSet set) {
        if (out.contains(node)) {
            return;
        } else {
            if (set.contains(node)) throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(node);
        ArrayList dependents = (ArrayList) ((CompactArrayMap) this.graph).get(node);
        if (dependents != null) {
            for (int i = 0, n = dependents.size(); i < n; i++) {
                visit(dependents.get(i), out, set);
            }
        }
        // Dropping the node from the path here means a node reached by a second route is caught by
        // the out check, not reported as a cycle.
        set.remove(node);
        out.add(node);
    }
}
