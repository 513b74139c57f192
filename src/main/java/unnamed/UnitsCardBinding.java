/*
 * Data binding for a units card. It copies a view model's title, description, icon content
 * description and visibility flags into the card's views, and shows a loading view while the
 * model's observable loading flag is true. Setters and field-change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views those bits concern.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class UnitsCardBinding extends DataBindingBase {
    /**
     * Maps three layout view ids to the indices 7, 8 and 9. The static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: loading flag, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags;

    public UnitsCardBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ScrollView scrollView, View view2, ImageView imageView, TextView textView2) {
        super(dataBindingComponent, view, constraintLayout, textView, linearLayout, lottieAnimationView, scrollView, view2, imageView, textView2);
    }

    static {
        sViewsWithIds.put(CardIds.scroll_view, 7);
        sViewsWithIds.put(CardIds.card_content, 8);
        sViewsWithIds.put(CardIds.images_barrier, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind. The masks 7 and 6 in executeBindings both include
            // bit 2, so every section reruns.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only registration slot 0, the loading flag, is observed, and only field id 0 marks it
        // dirty. Any other change is ignored and reported as unhandled.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(UnitsCardViewModel unitsCardViewModel) {
        // The model is stored before bit 1 is set, so executeBindings, which reads viewModel after
        // clearing the flags, sees the new model.
        this.viewModel = unitsCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setViewModel((UnitsCardViewModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps bits set during binding for the
            // next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnitsCardViewModel viewModel = this.viewModel;
        // Any of the loading, model or full-rebind bits means the loading observable is re-read.
        // For example, flags 1 (only loading changed) run this section but skip the model fields,
        // because 1 & 6 is zero.
        long loadingDirtyFlags = 7L & dirtyFlags;
        ObservableBoolean isLoading = null;
        String description = null;
        boolean descriptionVisible = false;
        boolean loading = false;
        String title = null;
        String iconContentDescription = null;
        boolean primaryIconVisible = false;
        boolean secondaryIconVisible = false;
        boolean contentVisible = false;
        if (loadingDirtyFlags != 0L) {
            // The model fields are read only when the model changed or everything was invalidated.
            // A null model leaves them null and false, which clears the views.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                primaryIconVisible = viewModel.primaryIconVisible;
                title = viewModel.title;
                description = viewModel.description;
                descriptionVisible = viewModel.descriptionVisible;
                iconContentDescription = viewModel.iconContentDescription;
                secondaryIconVisible = viewModel.secondaryIconVisible;
                contentVisible = viewModel.contentVisible;
            }
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            }
            // Re-registering slot 0 moves the listener to the current model's flag, or drops it
            // when there is none, so onFieldChange follows the right observable.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                loading = isLoading.get();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            VisibilityAdapters.bindVisibility(this.descriptionText, descriptionVisible);
            VisibilityAdapters.bindVisibility(this.contentLayout, contentVisible);
            VisibilityAdapters.bindVisibility(this.primaryIcon, primaryIconVisible);
            VisibilityAdapters.bindVisibility(this.secondaryIcon, secondaryIconVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.primaryIcon.setContentDescription(iconContentDescription);
                this.secondaryIcon.setContentDescription(iconContentDescription);
            }
        }
        if (loadingDirtyFlags != 0L) {
            VisibilityAdapters.bindVisibility(this.loadingView, loading);
        }
    }
}
