/*
 * A single Function1 class whose kind field picks one of three behaviours, with payload holding
 * the captured value. Kind 0 updates a loyalty promo opt-in's visibility from typed text. Kind 1
 * fills analytics event parameters with the selected option. Any other kind rejects the held
 * Deferred2 with the received exception.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public CallbackFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoyaltyPromoViewModel loyaltyPromoViewModel = (LoyaltyPromoViewModel) this.payload;
                String selected = (String) obj;
                // The opt-in shows when the field started empty or the typed value differs from the
                // one it started with.
                loyaltyPromoViewModel.getOptInState().visible.set(loyaltyPromoViewModel.getPromoHeader().initialValue.length() == 0 || !Intrinsics.areEqual(selected, loyaltyPromoViewModel.getPromoHeader().initialValue));
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) this.payload;
                SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
                Intrinsics.checkNotNullParameter(settingsConfigurer, "$this$analyticsEvent");
                Map params = settingsConfigurer.settings.params;
                // An empty selection is reported as "not_info", so option_selected is never empty.
                // For example, "" becomes "not_info" while "email" passes through unchanged.
                if (str.length() == 0) {
                    str = "not_info";
                }
                params.put("option_selected", EventParams.of(str));
                params.put("info_detail", EventParams.of("ok"));
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so payload must be a Deferred2 and obj an
            // Exception, or a cast fails with ClassCastException.
            default:
                ((Deferred2) this.payload).reject((Exception) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
