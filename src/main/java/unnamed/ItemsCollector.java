/*
 * Callback that, once a SubscriptionsResult arrives, turns each NamedFlag in items into a
 * SelfManagingTransportFactory entry, appends the entries to the results list, publishes that list
 * to the presenter's subscriptions and completes the deferred. Each entry reuses the result's
 * title and price label, while the flag supplies the phone number parsed from its name and its
 * enabled state. The presenter's selectedSubscription ends on the entry of the last enabled flag.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsCollector implements ResultCallback, Releasable {
    public final InternationalSubscriptionsPresenter owner;
    public final List items;
    public final ArrayList results;
    public final Deferred2 completion;

    public ItemsCollector(InternationalSubscriptionsPresenter internationalSubscriptionsPresenter, List list, ArrayList arrayList, Deferred2 deferred2) {
        this.owner = internationalSubscriptionsPresenter;
        this.items = list;
        this.results = arrayList;
        this.completion = deferred2;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsResult result = (SubscriptionsResult) obj;
        Iterator iterator = LazySequence.fromIterable(this.items).iterator;
        InternationalSubscriptionsPresenter internationalSubscriptionsPresenter = this.owner;
        ArrayList arrayList = this.results;
        while (iterator.hasNext()) {
            NamedFlag namedFlag = (NamedFlag) iterator.next();
            // The flag's name is parsed with the second argument false and formatted, giving the
            // phone string passed last to the factory.
            String phone = internationalSubscriptionsPresenter.phoneFactory.parse(namedFlag.name, false).format();
            // The title fills four argument positions; connection state is read once per flag,
            // when its entry is built.
            SelfManagingTransportFactory selfManagingTransportFactory = new SelfManagingTransportFactory(result.title, null, new SubscriptionAction(internationalSubscriptionsPresenter, namedFlag), result.title, (String) result.offer.plan.price.label, namedFlag.enabled, internationalSubscriptionsPresenter.connectionMonitor.isConnected(), result.title, phone);
            arrayList.add(selfManagingTransportFactory);
            if (namedFlag.enabled) {
                // Each enabled flag overwrites the selection, so with flags A and B both enabled
                // it ends on B; with none enabled it keeps its earlier value.
                internationalSubscriptionsPresenter.selectedSubscription = new Optional<>(selfManagingTransportFactory);
            }
        }
        internationalSubscriptionsPresenter.subscriptions.set(arrayList);
        // Completing with null comes after the set, so anything waiting on the deferred sees the
        // updated subscriptions.
        this.completion.complete(null);
    }
}
