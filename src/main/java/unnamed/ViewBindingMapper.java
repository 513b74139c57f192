/*
 * Function whose behaviour is chosen by id. Id 0 takes a Uri and always answers false. Any other
 * id binds the given action view to the loyalty_prize_multiple_action layout and returns it as a
 * CheckBoxBinding. Both branches throw on a null argument through the Kotlin checks.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingMapper implements Function1 {
    public final int id;

    public ViewBindingMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                return Boolean.FALSE;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "actionView");
                int version = CheckBoxBinding.version;
                CheckBoxBinding binding = (CheckBoxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        LoyaltyLayouts.loyalty_prize_multiple_action);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
                return binding;
        }
    }
}
