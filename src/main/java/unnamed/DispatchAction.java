/*
 * Click callback that forwards its stored legal link to the owning adapter's link-click listener
 * when invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final LegalLinksAdapter owner;
    public final LegalLink event;

    public DispatchAction(LegalLinksAdapter legalLinksAdapter, LegalLink event) {
        this.owner = legalLinksAdapter;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        LegalLink event = this.event;
        owner.linkClickListener.invoke(event);
        return Unit.INSTANCE;
    }
}
