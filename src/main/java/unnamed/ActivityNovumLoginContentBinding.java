package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the login start content scene (activity_novum_login_content): title, start button,
 * terms text and legal links, shown as the login start view model says.
 */
public class ActivityNovumLoginContentBinding extends ViewDataBinding {
    public final ViewGroup contentContainer;
    public final View backButton;
    public final TextView title;
    public final TextView subtitle;
    public final TextView startButton;
    public final View secondaryButton;
    public final View tocContainer;
    public final TextView tocMessage;
    public final TextView tocLink;
    public final RecyclerView legalLinksList;
    public LoginStartViewModel viewModel;
    private boolean dirty = true;

    public ActivityNovumLoginContentBinding(View root, DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 8);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.backButton = root.findViewById(R.id.back_button);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.startButton = root.findViewById(R.id.start_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.tocContainer = root.findViewById(R.id.toc_container);
        this.tocMessage = root.findViewById(R.id.toc_message);
        this.tocLink = root.findViewById(R.id.link_text);
        this.legalLinksList = root.findViewById(R.id.legal_links_list);
        setRootTag(root);
    }

    public LoginStartViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LoginStartViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has one variable, the view model.
        if (value instanceof LoginStartViewModel) {
            setViewModel((LoginStartViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LoginStartViewModel model = viewModel;
        if (model == null) {
            return;
        }
        // Each observable the views read is registered, so a change rebinds the content.
        updateRegistration(0, model.getShowContent());
        updateRegistration(1, model.getShowTitle());
        updateRegistration(2, model.getShowSubtitle());
        updateRegistration(3, model.getStartButtonText());
        updateRegistration(4, model.getStartNowButtonVisible());
        updateRegistration(5, model.getShowLinkedTocMessage());
        updateRegistration(6, model.getLegalLinksVisibility());
        updateRegistration(7, model.getShowProgress());
        // showContent is set only when the scene is entered without the splash, to show the content
        // at once; after the splash, the scene transition fades the content in.
        if (model.getShowContent().get()) {
            contentContainer.setVisibility(View.VISIBLE);
        }
        title.setVisibility(model.getShowTitle().get() ? View.VISIBLE : View.GONE);
        subtitle.setVisibility(model.getShowSubtitle().get() ? View.VISIBLE : View.GONE);
        startButton.setText(model.getStartButtonText().get());
        startButton.setEnabled(!model.getShowProgress().get());
        secondaryButton.setVisibility(model.getStartNowButtonVisible().get() ? View.VISIBLE : View.GONE);
        // The terms text is either the plain message or the message with its link.
        boolean linked = model.getShowLinkedTocMessage().get();
        tocMessage.setVisibility(linked ? View.GONE : View.VISIBLE);
        tocLink.setVisibility(linked ? View.VISIBLE : View.GONE);
        legalLinksList.setVisibility(model.getLegalLinksVisibility().get());
    }
}
