/*
 * Zero-argument function that runs composable content on a Composer2 with a temporary scope and
 * snapshot, then puts the previous values back. Each override is undone in its own finally block,
 * nested in reverse order of setting, so the owner is restored even when the content throws.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import androidx.collection.MutableIntObjectMap;

import kotlin.jvm.functions.Function0;

public final class StateRestoringAction extends Lambda implements Function0<Object> {

    public final Composer2 owner;
    public final CompositionScope overrideContext;
    public final ComposerSnapshot overrideState;
    public final ContentArguments arguments;

    public StateRestoringAction(Composer2 owner, CompositionScope overrideContext, ComposerSnapshot overrideState, ContentArguments arguments) {
        // Arity 0, matching Function0.
        super(0);

        this.owner = owner;
        this.overrideContext = overrideContext;
        this.overrideState = overrideState;
        this.arguments = arguments;
    }

    @Override
    public Object invoke() {
        // Runs the content with the override scope and snapshot, then restores the previous values
        ComposerContext context = owner.context;
        CompositionScope previousScope = context.scope;
        try {
            context.scope = overrideContext;
            // The old snapshot and group data are saved before the owner is changed, so the
            // finally blocks restore exactly these values.
            ComposerSnapshot previousSnapshot = owner.snapshot;
            int[] previousGroupCounts = owner.groupCounts;
            MutableIntObjectMap<GroupEntry> previousGroupEntries = owner.groupEntries;
            // Clearing these means the content starts with no group counts or entries from the
            // outer run.
            owner.groupCounts = null;
            owner.groupEntries = null;
            try {
                owner.snapshot = overrideState;
                boolean previousActive = context.active;
                try {
                    // The context is inactive while the content runs, and the previous flag comes
                    // back even if it was already false.
                    context.active = false;
                    Composer2.invokeContent(owner, arguments.content, arguments.parameter, arguments.scope);
                } finally {
                    context.active = previousActive;
                }
            } finally {
                owner.snapshot = previousSnapshot;
                owner.groupCounts = previousGroupCounts;
                owner.groupEntries = previousGroupEntries;
            }
        } finally {
            context.scope = previousScope;
        }
        return kotlin.Unit.INSTANCE;
    }

}
