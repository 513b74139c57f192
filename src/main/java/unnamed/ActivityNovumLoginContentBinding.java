package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the login start content scene: title, start button, terms text and legal links, bound
 * to the login start view model.
 */
public abstract class ActivityNovumLoginContentBinding extends ViewDataBinding {
    public final ViewGroup contentContainer;
    public final View backButton;
    public final TextView title;
    public final View startButton;
    public final View tocContainer;
    public final TextView tocLink;
    public final RecyclerView legalLinksList;
    public LoginStartViewModel viewModel;

    public ActivityNovumLoginContentBinding(DataBindingComponent bindingComponent, View root, ViewGroup contentContainer,
            View backButton, TextView title, View startButton, View tocContainer, TextView tocLink,
            RecyclerView legalLinksList) {
        super((Object) bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.title = title;
        this.startButton = startButton;
        this.tocContainer = tocContainer;
        this.tocLink = tocLink;
        this.legalLinksList = legalLinksList;
    }

    public LoginStartViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LoginStartViewModel viewModel);
}
