package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.feedback.ProgressoBar;
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

/**
 * Maps the explore resolve URL and terms and conditions screens' layouts, and the loyalty
 * subscription flow's screen (with its five included layouts), feedback, voucher form and
 * experience personal-data form layouts, to their bindings.
 */
public final class ExploreScreensDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.explore_resolve_url_activity) {
            return new ExploreResolveUrlActivityBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_activity) {
            return new LoyaltySubscriptionFlowBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_loading) {
            return bound(new LoyaltySubscriptionLoadingBinding(bindingComponent, view, (ProgressoBar) view), view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_retry_error) {
            return new LoadErrorFeedbackBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_final_error) {
            return bound(new LoadErrorFeedbackBinding2(bindingComponent, view, (LoadErrorFeedbackView) view), view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_content) {
            return bound(new LoyaltySubscriptionContentBinding(bindingComponent, view, (FrameLayout) view), view);
        }
        if (layoutId == R.layout.loyalty_subscription_flow_feedback) {
            return bound(new FeedbackBindingImpl(bindingComponent, view, (FrameLayout) view), view);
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

    /**
     * The steps the generated mapper takes after building a one-view binding: the root's tag is
     * cleared, the root is tied to the binding and a first full pass is requested.
     */
    private static ViewDataBinding bound(ViewDataBinding binding, View root) {
        root.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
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
