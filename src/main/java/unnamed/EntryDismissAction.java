/*
 * Runs on one DismissibleEntry: if the checker matches the entry's creation time against the
 * captured scope, the entry is dismissed and the shared flag is set to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryDismissAction extends LambdaBase implements Function1 {
    public final EntryChecker checker;
    public final EntryScope scope;
    public final DismissFlag flag;

    public EntryDismissAction(EntryChecker entryChecker, EntryScope entryScope, DismissFlag flag) {
        super(1);
        this.checker = entryChecker;
        this.scope = entryScope;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        DismissibleEntry notification = (DismissibleEntry) p0;
        long createdAt = notification.createdAt;
        EntryScope notificationIdResolver = scope;
        if (checker.matches(createdAt, notificationIdResolver)) {
            notification.dismiss();
            // The flag is only set here and never cleared, so after this action runs over many
            // entries it shows whether any of them was dismissed.
            flag.value = true;
        }
        return Unit.INSTANCE;
    }
}
