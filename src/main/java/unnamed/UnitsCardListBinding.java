/*
 * A data binding for a screen that lists SDK consent toggles. It sets the presenter as the
 * RecyclerView adapter, shows a selection tray with a save button while the view model's loading
 * flag is true, and handles the save click. Setters and observable callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and updates only the views whose inputs changed. A save click applies
 * each selection to its consent handler, opens the feedback screen with the accepted and rejected
 * SDK ids, sends an analytics event and clears the selections.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.mistica.button.Button;
import com.elrefen.optinout.ManagedSdkId;
import com.elrefen.optinout.ui.view.FeedbackScreenOptInOutActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UnitsCardListBinding extends ListBindingBase implements ClickDelegate.ClickCallback {
    // bit 0: selection tray visibility, bit 1: view model, bit 2: presenter, bit 3: full rebind
    public long mDirtyFlags = -1;
    /**
     * The single click listener for the save button; it forwards each click to onAction.
     */
    public final ClickDelegate mCallback;

    public UnitsCardListBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps four views from the layout: index 0 is the root, 1 the RecyclerView, 2 the
        // selection tray and 3 the save button, matching the casts in the private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private UnitsCardListBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        saveButton.setTag(null);
        this.selectionTray.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickDelegate(this);
        // Marks a full rebind, so the first executeBindings installs the click listener, the
        // fixed-size flag, the adapter, the tray visibility and the padding.
        invalidateAll();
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
            // This assigns bit 3 rather than ORing it in. Bit 3 is part of both the tray mask 0xb
            // and the adapter mask 0xc, so every bound view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the loading ObservableBoolean registered in executeBindings, and id
        // 1 is the view model registered in setViewModel; any other id is ignored.
        if (i == 0) {
            return onChangeViewModelIsSelectionTrayVisible((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModel((ViewModelState2) obj, i2);
    }

    @Override
    public final void setPresenter(Presenter2 presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Property ids 2 and 4 match the ids that setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ViewModelState2 viewModel) {
        // Registers the view model as observed field 1, so its changes reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setPresenter((Presenter2) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((ViewModelState2) obj);
        }
        return true;
    }

    private boolean onChangeViewModelIsSelectionTrayVisible(ObservableBoolean observableBoolean, int i) {
        // Only property id 0 sets the tray bit; any other property id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(ViewModelState2 viewModel, int i) {
        // A view model change sets bit 1, which makes the next binding pass re-read its loading
        // flag and so may change the tray and the padding.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onAction(int sourceId) {
        // Does nothing when no view model is bound.
        ViewModelState2 viewModel = this.viewModel;
        if (viewModel != null) {
            Map map = viewModel.selectionsById;
            ResourceProvider resourceProvider = viewModel.resourceProvider;
            Map map2 = viewModel.itemsById;
            Set<String> linkedHashSet = new LinkedHashSet<>();
            Set<String> linkedHashSet2 = new LinkedHashSet<>();
            // Each selection maps an SDK id to on or off. The matching handler from itemsById is
            // enabled or disabled, and the id is recorded in the accepted or rejected set; an id
            // with no handler is skipped entirely.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ManagedSdkId managedSdkId = (ManagedSdkId) entry.getKey();
                if (((Boolean) entry.getValue()).booleanValue()) {
                    SdkConsentHandler enabledHandler = (SdkConsentHandler) map2.get(managedSdkId);
                    if (enabledHandler != null) {
                        enabledHandler.enable();
                        linkedHashSet.add(managedSdkId.getId());
                    }
                } else {
                    SdkConsentHandler disabledHandler = (SdkConsentHandler) map2.get(managedSdkId);
                    if (disabledHandler != null) {
                        disabledHandler.disable();
                        linkedHashSet2.add(managedSdkId.getId());
                    }
                }
            }
            String title = resourceProvider.getString(R.string.optinout_feedback_title);
            String buttonText = resourceProvider.getString(R.string.optinout_feedback_button);
            // The sets are copied into ArrayLists because putStringArrayListExtra takes an
            // ArrayList; the insertion order from the selections map is kept.
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            arrayList.addAll(linkedHashSet);
            arrayList2.addAll(linkedHashSet2);
            Context context = getRoot().getContext();
            Intent intent = new Intent(context, FeedbackScreenOptInOutActivity.class);
            intent.putStringArrayListExtra("extra_sdks_accepted_list", arrayList);
            intent.putStringArrayListExtra("extra_sdks_rejected_list", arrayList2);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_type", 0);
            intent.putExtra("extra_first_button_text", buttonText);
            intent.putExtra("extra_modal", false);
            context.startActivity(intent);
            WidgetFactory widgetFactory = viewModel.navigator;
            String str = viewModel.text;
            // An unset title throws UninitializedPropertyAccessException, and by this point the
            // feedback activity has already been started.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveChangesTitle");
                throw null;
            }
            widgetFactory.getClass();
            // Appends each id to the title after a bar, with an _on or _off suffix and the
            // accepted ids first; title T with accepted a and rejected b gives T|a_on|b_off.
            for (String sdkId : linkedHashSet) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                stringBuilder.append('|');
                stringBuilder.append(sdkId);
                stringBuilder.append("_on");
                str = stringBuilder.toString();
            }
            for (String sdkId : linkedHashSet2) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append('|');
                stringBuilder2.append(sdkId);
                stringBuilder2.append("_off");
                str = stringBuilder2.toString();
            }
            EventDispatchHelper.dispatchEvent("user_interaction", "primary_button_tapped", str, 8, (Analytics) widgetFactory.value);
            // Clearing the selections makes !map.isEmpty() false, so loading becomes false, which
            // reaches this binding through observed field 0 and hides the tray on the next pass.
            map.clear();
            viewModel.loading.set(!map.isEmpty());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and resets them under the lock, so a change that arrives
        // during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Presenter2 presenter = this.presenter;
        ViewModelState2 viewModel = this.viewModel;
        // 0xb covers bits 0, 1 and 3, so a tray flag change, a new view model or a full rebind
        // each recompute tray visibility and padding.
        long trayDirtyFlags = dirtyFlags & 0xbL;
        boolean trayVisible = false;
        float paddingBottom;
        if (trayDirtyFlags != 0L) {
            ObservableBoolean isSelectionTrayVisible;
            if (viewModel != null) {
                isSelectionTrayVisible = viewModel.loading;
            } else {
                isSelectionTrayVisible = null;
            }
            // Re-registers observation on the current view model's loading flag, or on null when
            // no view model is bound, so later flag changes call onFieldChange with id 0.
            updateRegistration(0, isSelectionTrayVisible);
            if (isSelectionTrayVisible != null) {
                trayVisible = isSelectionTrayVisible.get();
            }
            if (trayDirtyFlags != 0L) {
                dirtyFlags |= trayVisible ? 32L : 16L;
            }
            // The padding is the space_96dp dimension while the tray shows and space_16dp
            // otherwise; with no view model the tray counts as hidden.
            paddingBottom = this.recyclerView.getResources().getDimension(trayVisible ? DimenIds.space_96dp : DimenIds.space_16dp);
        } else {
            paddingBottom = 0.0F;
        }
        // Bit 3, set by invalidateAll, runs the one-time setup: it attaches the click listener and
        // marks the list as fixed-size.
        if ((8L & dirtyFlags) != 0L) {
            saveButton.setOnClickListener(mCallback);
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            recyclerView.setHasFixedSize(true);
        }
        if ((0xbL & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(selectionTray, trayVisible);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, paddingBottom);
        }
        // 0xc covers bits 2 and 3, so a new presenter or a full rebind installs the presenter as
        // the list adapter.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.recyclerView.setAdapter(presenter);
        }
    }
}
