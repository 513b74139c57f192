/*
 * Data binding for the prize selection step. It maps the layout's views, shows the next-button
 * text and the title from the view model, and routes next-button clicks to onPositionSelected
 * through PositionClickListener. dirtyFlags records pending work: bit 2 for the first full bind
 * and bit 1 for a new view model. executeBindings consumes these flags. On a click, the view model
 * either moves on with an analytics event or shows a no-selection alert.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;
import com.lordalin.mistica.header.HeaderView;
import com.lordalin.mistica.list.MisticaRecyclerView;
import com.elrefen.deferred.ChainExecutors;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.PromiseChains;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel;
import com.elrefen.ui.common.component.feedback.FeedbackFactory;

import java.util.Iterator;
import java.util.List;

public final class PrizeSelectionBinding extends PrizeSelectionBindingBase implements PositionClickListener.PositionCallback {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;
    public final PositionClickListener prizeClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The recycler gets slot 3 of the four mapped bindings; slots 0 to 2 are the root layout,
        // the header and the next button.
        sparseIntArray.put(ViewIds.loyalty_subscription_flow_experience_prize_recycler, 3);
    }

    public PrizeSelectionBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private PrizeSelectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (LinearLayout) bindings[0], (HeaderView) bindings[1]);
        MisticaRecyclerView misticaRecyclerView = (MisticaRecyclerView) bindings[3];
        // Tags on the three bound views are cleared once they are mapped.
        this.nextButton.setTag(null);
        this.contentLayout.setTag(null);
        this.header.setTag(null);
        setRootTag(view);
        // invalidateAll must run after this listener exists, because the first bind attaches it.
        this.prizeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        // The position argument is not used; the outcome rests only on how many prizes are
        // selected.
        SelectionExperienceSubscriptionFlowViewModel selectionExperienceSubscriptionFlowViewModel = this.viewModel;
        if (selectionExperienceSubscriptionFlowViewModel != null) {
            List<PrizeItem> prizes = selectionExperienceSubscriptionFlowViewModel.getPrizes();
            int selectedCount;
            if (prizes != null && prizes.isEmpty()) {
                selectedCount = 0;
            } else {
                Iterator<PrizeItem> it = prizes.iterator();
                selectedCount = 0;
                while (it.hasNext()) {
                    // The count throws ArithmeticException if it ever wraps past
                    // Integer.MAX_VALUE.
                    if (it.next().selected.get() && ++selectedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // For example, two selected prizes move the step to SECOND and track the formatted
            // button text, then "|", then 2.
            if (selectedCount > 0) {
                selectionExperienceSubscriptionFlowViewModel.stepState.set(SelectionExperienceSubscriptionFlowViewModel.Step.SECOND);
                FinalErrorAnalytics l2 = selectionExperienceSubscriptionFlowViewModel.getAnalytics();
                int nextButtonTextRes = selectionExperienceSubscriptionFlowViewModel.nextButtonTextRes;
                l2.analyticsTracker.track(new LegacyAnalyticsEvent(8, "loyalty_promo", "primary_button_tapped", EventParams.format(l2.resourceProvider.getString(nextButtonTextRes)) + "|" + selectedCount));
                return;
            }
            int loyalty_subscription_flow_experience_no_selected_prizes_alert_title = StringIds.loyalty_subscription_flow_experience_no_selected_prizes_alert_title;
            int loyalty_subscription_flow_experience_no_selected_prizes_alert_dismiss = StringIds.loyalty_subscription_flow_experience_no_selected_prizes_alert_dismiss;
            FeedbackFactory factory = selectionExperienceSubscriptionFlowViewModel.getFeedbackFactory();
            int layoutResId = selectionExperienceSubscriptionFlowViewModel.getLayoutResId();
            StringResolver resourceProvider = factory.resourceProvider;
            String title = resourceProvider.getString(loyalty_subscription_flow_experience_no_selected_prizes_alert_title);
            // The alert message comes from the view model's getLayoutResId value.
            String message = resourceProvider.getString(layoutResId);
            String dismissText = resourceProvider.getString(loyalty_subscription_flow_experience_no_selected_prizes_alert_dismiss);
            Deferred2 b = factory.sourceProvider.createDeferred();
            FeedbackDialogProvider feedbackProvider = factory.feedbackProvider;
            FeedbackDialogBuilder builder = new FeedbackDialogBuilder(feedbackProvider.context, 0);
            AlertController.AlertParams params = builder.params;
            params.mMessage = message;
            params.mTitle = title;
            // The four dialog listeners all receive the same factory and deferred b, which the
            // callback below waits on.
            builder.setPositiveButton(dismissText, new FeedbackPositiveListener(factory, b));
            builder.setNegativeButton(null, new FeedbackNegativeListener(factory, b));
            params.mOnCancelListener = new FeedbackCancelListener(factory, b);
            params.mOnDismissListener = new FeedbackDismissListener(factory, b);
            params.mCancelable = true;
            DialogUtils.showDialog(builder);
            // NoPrizesAlertCallback runs on the direct executor once b settles, receiving the view
            // model and both string ids.
            PromiseChains.then(b, ChainExecutors.Defaults.Direct.INSTANCE, new NoPrizesAlertCallback(selectionExperienceSubscriptionFlowViewModel, loyalty_subscription_flow_experience_no_selected_prizes_alert_dismiss, loyalty_subscription_flow_experience_no_selected_prizes_alert_title));
            FinalErrorAnalytics l = selectionExperienceSubscriptionFlowViewModel.getAnalytics();
            // This popup_error event is tracked right after the dialog is shown, without waiting
            // for the user's response.
            l.analyticsTracker.track(new LegacyAnalyticsEvent(8, "alert_view", "popup_error", EventParams.format(l.resourceProvider.getString(loyalty_subscription_flow_experience_no_selected_prizes_alert_title))));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared under the lock, so changes made while binding are kept
            // for the next pass.
            this.dirtyFlags = 0;
        }
        SelectionExperienceSubscriptionFlowViewModel selectionExperienceSubscriptionFlowViewModel = this.viewModel;
        // Either pending bit fetches the button text id and the title; without a view model they
        // fall back to 0 and null.
        if ((j & 3) == 0 || selectionExperienceSubscriptionFlowViewModel == null) {
            i = 0;
            str = null;
        } else {
            i = selectionExperienceSubscriptionFlowViewModel.nextButtonTextRes;
            str = selectionExperienceSubscriptionFlowViewModel.getTitle();
        }
        // Only invalidateAll sets bit 2, so the click listener is attached on the first bind
        // rather than on every view-model change.
        if ((j & 2) != 0) {
            this.nextButton.setOnClickListener(this.prizeClickListener);
        }
        if ((j & 3) != 0) {
            this.nextButton.setText(i);
            this.header.setTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with 2 rather than adding to them.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes are always reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException.
        if (4 != i) {
            return false;
        }
        setViewModel((SelectionExperienceSubscriptionFlowViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SelectionExperienceSubscriptionFlowViewModel selectionExperienceSubscriptionFlowViewModel) {
        this.viewModel = selectionExperienceSubscriptionFlowViewModel;
        synchronized (this) {
            // Bit 1 marks the text and title that depend on the view model for the next
            // executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
