/*
 * The constructor looks up the progress and error views by id and tags the root. bind observes the
 * view model's finish state with the root's context as the lifecycle owner, so that context must
 * be a LifecycleOwner. Each new state shows at most one of the two views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of the resolve URL screen's layout: the progress shows while the url resolves, the
 * error once it fails.
 */
public final class ExploreResolveUrlActivityBinding extends ViewDataBinding {
    public final View progress;
    public final View error;

    public ExploreResolveUrlActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progress = root.findViewById(R.id.explore_resolve_url_progress);
        this.error = root.findViewById(R.id.explore_resolve_url_error);
        setRootTag(root);
    }

    public void bind(ExploreResolveUrlViewModel viewModel) {
        viewModel.getFinishActivityLiveData().observe((LifecycleOwner) getRoot().getContext(), state -> {
            // Any state other than Loading or Error hides both views.
            progress.setVisibility(state == ExploreResolveUrlViewModel.State.Loading.INSTANCE ? View.VISIBLE : View.GONE);
            error.setVisibility(state == ExploreResolveUrlViewModel.State.Error.INSTANCE ? View.VISIBLE : View.GONE);
        });
    }
}
