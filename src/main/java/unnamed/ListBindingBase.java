package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.mistica.button.Button;

/**
 * Binding of the opt-in/out screen's layout: the SDK list, the selection tray and its save button.
 * A concrete subclass implements the setters.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    public final Button saveButton;
    public final LinearLayout selectionTray;
    public final RecyclerView recyclerView;
    @Bindable
    public Presenter2 presenter;
    @Bindable
    public ViewModelState2 viewModel;

    protected ListBindingBase(DataBindingComponent component, View root, Button saveButton, LinearLayout selectionTray, RecyclerView recyclerView) {
        // Two observable fields: the selection tray flag and the view model.
        super((Object) component, root, 2);
        this.saveButton = saveButton;
        this.selectionTray = selectionTray;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(Presenter2 presenter);

    public abstract void setViewModel(ViewModelState2 viewModel);

    public static ListBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, LayoutIds.opt_in_out_fragment, null, false);
    }
}
