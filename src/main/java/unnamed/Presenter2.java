package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.optinout.ManagedSdkId;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the opt-in/out SDK list: a switch for each managed SDK, named by its id, showing the
 * view model's choice and handing each turn to it. It keeps its own copy of the items; the owner
 * replaces the copy and dispatches the changes.
 */
public final class Presenter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();
    public ViewModelState2 viewModel;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new SwitchMaterial(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManagedSdkId sdkId = (ManagedSdkId) items.get(position);
        SwitchMaterial toggle = (SwitchMaterial) holder.itemView;
        toggle.setText(sdkId.getId());
        toggle.setChecked(viewModel.isChecked(sdkId));
        toggle.setOnClickListener(view -> viewModel.onSdkToggled(sdkId, toggle.isChecked()));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(SwitchMaterial view) {
            super(view);
        }
    }
}
