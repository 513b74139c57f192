/*
 * Holds the terms screen's views, which the constructor looks up once by id. bind fills them from
 * a view model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the explore terms and conditions screen's layout: the terms' title and summary,
 * and the button that opens the full terms.
 */
public final class ExploreTermsAndConditionsActivityBinding extends ViewDataBinding {
    public final View mainContent;
    public final TextView title;
    public final TextView summary;
    public final View openTerms;

    public ExploreTermsAndConditionsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the count of observable fields this binding watches; bind sets the values directly
        // instead.
        super(bindingComponent, root, 0);
        this.mainContent = root.findViewById(R.id.main_content);
        this.title = root.findViewById(R.id.explore_terms_and_conditions_title);
        this.summary = root.findViewById(R.id.explore_terms_and_conditions_summary);
        this.openTerms = root.findViewById(R.id.explore_terms_and_conditions_open);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
    }

    /**
     * Title and summary are copied once, so later changes in the view model show only after
     * another bind. A click on openTerms runs the view model's open action.
     */
    public void bind(ExploreTermsAndConditionsViewModel viewModel) {
        title.setText(viewModel.getTitle());
        summary.setText(viewModel.getSummary());
        openTerms.setOnClickListener(v -> viewModel.onOpenTermsClicked());
    }
}
