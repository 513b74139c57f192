/*
 * Keeps a storage reference and a Boolean state that starts false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Source {
    
    public final RepositoryHolder2 storage;
    public final StateHolder enabledState;
    public final StateHolder publicEnabled;

    public Source(
        RepositoryHolder2 storage
    ) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.enabledState = ViewLifecycleUtils.createState(Boolean.FALSE);
        // publicEnabled refers to the same StateHolder object, so both fields see every change.
        this.publicEnabled = this.enabledState;
    }

}
