/*
 * Data binding that drives a FeedbackScreenView from a FeedbackViewModel. Bits in dirtyFlags
 * record what changed: 1 for the view model's loading ObservableBoolean, 2 for a new view model,
 * and 4 for a full invalidation. executeBindings snapshots and clears those bits under the lock,
 * then pushes texts, type, click listeners and the loading flag to the view, each group gated by
 * its own mask. Two PositionClickListener instances carry ids 1 and 2 back into
 * onPositionSelected, which routes each to the view model's first or second button handler.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenBinding3 extends BindingBase2 implements PositionClickListener.PositionCallback {

    public final PositionClickListener firstButtonListener;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1;

    public final PositionClickListener secondButtonListener;

    public FeedbackScreenBinding3(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (FeedbackScreenView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.feedbackScreen.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 come back to onPositionSelected and tell the two buttons apart.
        this.firstButtonListener = new PositionClickListener(this, 1);
        this.secondButtonListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        // Ids other than 1 and 2 are ignored, and so is any click while no view model is set.
        if (i != 1) {
            if (i == 2) {
                FeedbackViewModel feedbackViewModel = this.viewModel;
                if (feedbackViewModel != null) {
                    feedbackViewModel.onSecondButtonClicked();
                }
            }
        } else {
            FeedbackViewModel feedbackViewModel2 = this.viewModel;
            if (feedbackViewModel2 != null) {
                feedbackViewModel2.onFirstButtonClicked();
            }
        }
    }

    @Override
    public final void setViewModel(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass refresh the texts, type and loading state from the new
            // view model.
            this.dirtyFlags |= 2;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int type;
        int loading;
        String title = null;
        String subtitle;
        String firstButtonText;
        String secondButtonText;
        ObservableBoolean observableBoolean = null;
        // Reading and zeroing the flags together means a change that lands during binding sets
        // fresh bits for a later pass and is not wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackViewModel feedbackViewModel = this.viewModel;
        if ((j & 7) != 0) {
            // With no view model, type 0 and null texts are pushed, which clears the view.
            if ((j & 6) != 0 && feedbackViewModel != null) {
                firstButtonText = feedbackViewModel.getFirstButtonText();
                subtitle = feedbackViewModel.getSubtitle();
                title = feedbackViewModel.getTitle();
                type = feedbackViewModel.feedbackType;
                secondButtonText = feedbackViewModel.getSecondButtonText();
            } else {
                type = 0;
                firstButtonText = null;
                subtitle = null;
                secondButtonText = null;
            }
            if (feedbackViewModel != null) {
                observableBoolean = feedbackViewModel.loading;
            }
            // Slot 0 is the loading observable, and its changes arrive in onFieldChange with
            // localFieldId 0.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null && observableBoolean.get()) {
                loading = 1;
            } else {
                loading = 0;
            }
        } else {
            type = 0;
            loading = 0;
            firstButtonText = null;
            subtitle = null;
            secondButtonText = null;
        }
        if ((j & 6) != 0) {
            this.feedbackScreen.setFeedbackType(type);
            FeedbackScreenView feedbackScreenView = this.feedbackScreen;
            feedbackScreenView.setFeedbackTitle(title);
            feedbackScreenView.setFeedbackSubtitle(subtitle);
            feedbackScreenView.setFeedbackFirstButtonText(firstButtonText);
            feedbackScreenView.setFeedbackSecondButtonText(secondButtonText);
        }
        // Listeners are attached only on full invalidation, because both listener fields are final
        // for this binding's lifetime.
        if ((j & 4) != 0) {
            this.feedbackScreen.setFirstButtonOnClick(this.firstButtonListener);
            FeedbackScreenView feedbackScreenView2 = this.feedbackScreen;
            feedbackScreenView2.setSecondButtonOnClick(this.secondButtonListener);
        }
        if ((j & 7) != 0) {
            FeedbackScreenView feedbackScreenView3 = this.feedbackScreen;
            Intrinsics.checkNotNullParameter(feedbackScreenView3, "<this>");
            feedbackScreenView3.setIsLoading(loading != 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is assigned, not ORed, and alone it matches every mask tested in
            // executeBindings (6, 4 and 7).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // Field id 0 marks bit 1, so only the loading state is rebound: mask 7 matches and mask 6
        // does not.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 4 returns false and changes nothing.
        if (4 != variableId) {
            return false;
        }
        setViewModel((FeedbackViewModel) variable);
        return true;
    }
}
