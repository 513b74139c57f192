package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the explore resolve URL and terms and conditions screens' layouts, and the loyalty
 * subscription flow's screen, feedback, voucher form and experience personal-data form layouts, to
 * their bindings.
 */
public final class ExploreScreensDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.explore_resolve_url_activity) {
            return new ExploreResolveUrlActivityBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_activity) {
            return new BaseLoyaltyBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_voucher) {
            return new LoyaltySubscriptionVoucherBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_experience_personal_data_step) {
            return new CheckoutFormBindingImpl(view, bindingComponent);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_feedback_item) {
            return new LoyaltySubscriptionFlowFeedbackItemBinding(bindingComponent, view);
        }
        return layoutId == R.layout.explore_terms_and_conditions_activity ? new ExploreTermsAndConditionsActivityBinding(bindingComponent, view) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
