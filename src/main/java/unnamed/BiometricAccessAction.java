/*
 * Fills an analytics event for a biometric access toggle. It takes the flow-final-success
 * attributes, tags them as a snackbar and copies them into the event's payload properties. It then
 * adds the transaction type, a non-monetary flag, the on/off choice and, when present, a
 * transaction detail.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BiometricAccessAction implements Function1 {
	public final boolean enabled;
	public final String transactionDetail;

	public BiometricAccessAction(boolean z, String str) {
		this.enabled = z;
		this.transactionDetail = str;
	}

	@Override
	public final Object invoke(Object obj) {
		Event event = (Event) obj;
		EventAttributes eventAttributes = InteractionHelper.getFlowFinalSuccess(event, "$this$flowFinalSuccess", null);
		EventPayload.PrimaryButtonStyle primaryButtonStyle = EventPayload.PrimaryButtonStyle.PrimaryButton;
		Map<String, Object> map = eventAttributes.map;
		map.put("component_type", "snackbar");
		Unit unit = Unit.INSTANCE;
		EventPayload payload = event.payload;
		payload.properties.putAll(map);
		Map map2 = payload.properties;
		map2.put("transaction_type", InputType.of("biometric_access"));
		// String.valueOf(false) gives "false", so the null check never skips and
		// monetary_transaction is always "false".
		String valueOf = String.valueOf(false);
		if (valueOf != null) {
			map2.put("monetary_transaction", InputType.of(valueOf));
		}
		map2.put("option_selected", InputType.of(this.enabled ? "on" : "off"));
		String str = this.transactionDetail;
		// A null detail leaves the key out rather than storing null.
		if (str != null) {
			map2.put("transaction_detail", InputType.of(str));
		}
		return Unit.INSTANCE;
	}
}
