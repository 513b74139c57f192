/*
 * Data binding base that exposes one layout's title, progress bar, error container, container and
 * two recycler lists. It also holds a bindable view model, which concrete subclasses set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.ui.common.component.feedback.ProgressoBar;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int LAYOUT_RES_ID = 0;
    public final RecyclerView linesItems;
    public final FrameLayout errorContainer;
    public final ConstraintLayout container;
    public final ProgressoBar progress;
    public final RecyclerView typesItems;
    public final TextView title;
    @Bindable
    public AccountWidgetSettingsViewModel viewModel;

    /**
     * Arguments arrive as error container, lines list, container, progress bar, title and then
     * types list, and are stored under the matching fields.
     */
    public ProgressListBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, ProgressoBar progressBar, TextView textView, RecyclerView recyclerView2) {
        // The 5 passed to the base is the count of local observable fields this binding tracks.
        super((Object) dataBindingComponent, view, 5);
        this.errorContainer = frameLayout;
        this.linesItems = recyclerView;
        this.container = constraintLayout;
        this.progress = progressBar;
        this.title = textView;
        this.typesItems = recyclerView2;
    }

    /**
     * Concrete subclasses decide how a new model is applied to the views.
     */
    public abstract void setViewModel(AccountWidgetSettingsViewModel accountWidgetSettingsViewModel);
}
