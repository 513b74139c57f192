/*
 * Runs one of three callbacks, chosen by caseId, over the receiver and payload given at
 * construction and the argument passed to invoke. Case 0 hands the payload result to a callback.
 * Case 1 joins the argument's normalized phone numbers with the payload's native contact lists and
 * stores each pair in the matcher's contact index. Any other caseId fills a user-view analytics
 * event for the maintenance screen. Every case returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactLookupFunction implements Function1 {
    /**
     * Picks the branch of invoke; only 0 and 1 have their own cases, and every other value takes
     * the analytics branch.
     */
    public final int caseId;
    public final Object receiver;
    public final Object payload;

    public ContactLookupFunction(int caseId, Object receiver, Object payload) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0: {
                Callback2 callback2 = (Callback2) receiver;
                ResultHolder resultHolder = (ResultHolder) payload;
                Exception exception = (Exception) obj;
                // The callback gets the payload's result holder whatever exception the argument
                // carries.
                callback2.onResult(resultHolder);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ContactMatcher matcher = (ContactMatcher) receiver;
                LinkedHashMap linkedHashMap = (LinkedHashMap) payload;
                // The argument maps the same keys as the payload map to normalized phone numbers;
                // checkNotNull throws if it is null.
                Map normalizedMap = (Map) obj;
                Intrinsics.checkNotNull(normalizedMap);
                ArrayList pairs = new ArrayList<>();
                // A key missing from the payload map is dropped. For example, argument {a: "+441",
                // b: "+442"} with payload {a: [c1]} yields only the pair ("+441", [c1]).
                for (Map.Entry entry : (Set<Map.Entry>) normalizedMap.entrySet()) {
                    List nativeContacts = (List) linkedHashMap.get(entry.getKey());
                    GradientStop pair;
                    if (nativeContacts != null) {
                        Object value = entry.getValue();
                        pair = new GradientStop<>(value, nativeContacts);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // The pair's first value, the normalized phone number, becomes the key, as the
                // String cast of each key below relies on.
                Map contactsMap = MapUtils.toMap(pairs);
                ContactIndex contactIndex = matcher.index;
                // getClass here and on the group holder throws NullPointerException if the index
                // or holder is null, before any entry is stored.
                contactIndex.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) contactsMap.entrySet()) {
                    GroupHolder groupHolder = contactIndex.groups;
                    String phoneNumber = (String) entry.getKey();
                    List nativeContacts = (List) entry.getValue();
                    groupHolder.getClass();
                    Intrinsics.checkNotNullParameter(phoneNumber, "normalizedPhoneNumber");
                    Intrinsics.checkNotNullParameter(nativeContacts, "nativeContacts");
                    groupHolder.entries.put(phoneNumber, nativeContacts);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String string = (String) receiver;
                String string2 = (String) payload;
                AnalyticsEventScope event = (AnalyticsEventScope) obj;
                Intrinsics.checkNotNullParameter(event, "$this$userView"); ErrorPopupParams userView = new ErrorPopupParams(null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> params = userView.values;
                // Puts the component entries into the user view's values, with the receiver string
                // as one of the values.
                AnalyticsParams.putEntries("component_type", "screen", string, params, "component_copy");
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AnalyticsEventScope.EventData interaction = event.event;
                interaction.properties.putAll(params);
                // The payload string goes under info_detail, after the component entries are
                // copied in.
                interaction.properties.put("info_detail", EventParams.of(string2));
                Map moduleParams = (Map) new ErrorPopupParams(null).values;
                // A separate values map marks the event's module as the maintenance screen.
                moduleParams.put("module_name", EventParams.of("maintenance_screen"));
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                interaction.properties.putAll(moduleParams);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
