/*
 * Binds the loyalty feedback layout. The constructor looks up four views by id in the given root,
 * and setModel copies the model's texts into them. It also wires the first button's click to the
 * model and shows the second button only when the model gives it a text; the model is kept so
 * getModel can return it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.loyalty.R;

/**
 * The binding of the loyalty subscription flow's feedback: its title, subtitle and button, and the
 * second button where the feedback has one.
 */
public final class LoyaltySubscriptionFlowFeedbackItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final Button firstButton;
    public final Button secondButton;
    private FeedbackViewModel model;

    public LoyaltySubscriptionFlowFeedbackItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the data binding base that no observable fields are tracked, so the views
        // change only through setModel.
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.loyalty_subscription_flow_feedback_title);
        this.subtitle = root.findViewById(R.id.loyalty_subscription_flow_feedback_subtitle);
        this.firstButton = root.findViewById(R.id.loyalty_subscription_flow_feedback_first_button);
        this.secondButton = root.findViewById(R.id.loyalty_subscription_flow_feedback_second_button);
        setRootTag(root);
    }

    public void setModel(FeedbackViewModel model) {
        this.model = model;
        title.setText(model.getTitle());
        subtitle.setText(model.getSubtitle());
        firstButton.setText(model.getFirstButtonText());
        firstButton.setOnClickListener(v -> model.onFirstButtonClick());
        String second = model.getSecondButtonText();
        // Only a null text hides the button; an empty string still shows it.
        secondButton.setVisibility(second == null ? View.GONE : View.VISIBLE);
        secondButton.setText(second);
    }

    public FeedbackViewModel getModel() {
        return model;
    }
}
