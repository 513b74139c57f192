/*
 * Binds a ContentModel's observable fields to a layout holding an error feedback view, title,
 * subtitle, footer, an actions row, a scroll view and an included error layout, and turns clicks
 * back into model changes. Each observed source owns one bit of dirtyFlags: visible 1, subtitle 2,
 * footer 4, location 8, the included layout 16, expanded 32 and enabled 64. A new model sets 128
 * and invalidateAll sets 256. Field callbacks and setModel only set bits, and executeBindings
 * later takes the bits, re-reads just the affected fields and writes just the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

public final class ContentBinding extends ModelBinding implements OnClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final LinearLayout actionsContainer;
    public final LoadErrorFeedbackView errorFeedback;
    public final OnClickCallback linkClickListener;
    public final TextView primaryButton;
    public final OnClickCallback primaryClickListener;
    public final OnClickCallback secondaryClickListener;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;
    public final ScrollView scrollView;

    static {
        // The bindings array has ten slots: indices 0 to 7 are the tagged views, 8 is the included
        // layout's binding and 9 is the view found by id.
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(
                0,
                new String[] {"action_bar_material_with_progress_bindable"},
                new int[] {8},
                new int[] {R.layout.action_bar_material_with_progress_bindable});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The content_container view is not bound to data. It is only looked up and placed at
        // index 9, which the private constructor hands to the superclass.
        sparseIntArray.put(R.id.content_container, 9);
    }

    /**
     * Maps the inflated hierarchy into the ten-slot array described by sIncludes and
     * sViewsWithIds, then runs the private constructor on it.
     */
    public ContentBinding(View view, DataBindingComponent dataBindingComponent) {
        this(
                view,
                dataBindingComponent,
                ViewDataBinding.mapBindings(
                        dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A field change that arrives while views are being
        // written then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentModel contentModel = this.model;
        boolean errorVisible;
        String subtitle;
        String footer;
        String title;
        boolean enabled;
        // 0x1ef covers every model-field bit, the model bit 128 and the invalidate bit 256, but
        // not bit 16 of the included layout. A change there alone skips all model reads.
        if ((0x1efL & dirtyFlags) != 0) {
            // Each mask pairs one field bit with 128 and 256, for example 0x181 = 1 | 128 | 256,
            // so a new model or a full invalidate re-reads every field. updateRegistration moves
            // the slot's listener to the current model's field, or to null when there is no model.
            if ((dirtyFlags & 0x181) != 0) {
                ObservableBoolean visibleField =
                        contentModel != null ? contentModel.visible : null;
                updateRegistration(0, visibleField);
                if (visibleField != null) {
                    errorVisible = visibleField.get();
                } else {
                    errorVisible = false;
                }
            } else {
                errorVisible = false;
            }
            if ((dirtyFlags & 0x182) != 0) {
                ObservableField<String> subtitleField =
                        contentModel != null ? contentModel.subtitle : null;
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x184) != 0) {
                ObservableField<String> footerField =
                        contentModel != null ? contentModel.footer : null;
                updateRegistration(2, footerField);
                if (footerField != null) {
                    footer = footerField.get();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((dirtyFlags & 0x188) != 0) {
                ObservableField<String> locationField =
                        contentModel != null ? contentModel.location : null;
                updateRegistration(3, locationField);
                // The title is built by TextUtils2.concat from the fixed prefix and the location
                // value. That value is null when the model or its field is null.
                title = TextUtils2.concat("Land: ", locationField != null ? locationField.get() : null);
            } else {
                title = null;
            }
            // 0x1e0 is expanded 32, enabled 64, model 128 and invalidate 256, because the actions
            // row and the scroll view depend on both enabled and expanded.
            if ((dirtyFlags & 0x1e0) != 0) {
                ObservableBoolean enabledField =
                        contentModel != null ? contentModel.enabled : null;
                updateRegistration(6, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
                // When enabled, bits 0x400 and 0x1000 are added to the local flags so that
                // expanded is read below. For example, flags 0x40 with enabled true become 0x1440.
                if (enabled) {
                    dirtyFlags |= 5120;
                } else {
                    dirtyFlags |= 2560;
                }
            } else {
                enabled = false;
            }
        } else {
            subtitle = null;
            footer = null;
            errorVisible = false;
            title = null;
            enabled = false;
        }
        boolean expanded;
        boolean actionsVisible;
        // 5120 is 0x400 | 0x1000, and only the enabled branch above sets those bits. So expanded
        // is read, and its listener registered in slot 5, only while the model is enabled.
        if ((dirtyFlags & 5120) != 0) {
            ObservableBoolean expandedField =
                    contentModel != null ? contentModel.expanded : null;
            updateRegistration(5, expandedField);
            if (expandedField != null) {
                expanded = expandedField.get();
            } else {
                expanded = false;
            }
            // With enabled true and expanded false, the actions row is shown and the scroll view
            // hidden. Once expanded becomes true, the two swap.
            if ((dirtyFlags & 0x400) != 0) {
                actionsVisible = !expanded;
            } else {
                actionsVisible = false;
            }
        } else {
            expanded = false;
            actionsVisible = false;
        }
        // A disabled model forces both the actions row and the scroll view hidden, whatever
        // expanded holds.
        boolean enabledChanged = (dirtyFlags & 0x1e0) != 0;
        if (enabledChanged) {
            if (!enabled) {
                actionsVisible = false;
            }
            if (!enabled) {
                expanded = false;
            }
        } else {
            expanded = false;
            actionsVisible = false;
        }
        if ((dirtyFlags & 0x181) != 0) {
            BindingAdapters.setVisible(this.errorFeedback, errorVisible);
        }
        // Bit 256 is set only by invalidateAll, so the three click listeners are attached once per
        // full invalidation, not on each model change. The error feedback button retries, while
        // the subtitle and the primary button both toggle expanded.
        if ((dirtyFlags & 0x100) != 0) {
            this.errorFeedback.setButtonOnClick(this.linkClickListener);
            this.subtitleText.setOnClickListener(this.primaryClickListener);
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if (enabledChanged) {
            BindingAdapters.setVisible(this.actionsContainer, actionsVisible);
            BindingAdapters.setVisible(this.scrollView, expanded);
        }
        if ((dirtyFlags & 0x188) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x184) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
        // The included error layout is executed on every pass, whether or not any bit was set.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }

    /**
     * Pending work means any local bit, or else whatever the included layout reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with just 256. Since every read mask above includes 256, the next
            // pass re-reads each model field, reattaches the click listeners and writes every
            // view. The included layout keeps its own bits, so it is invalidated separately.
            this.dirtyFlags = 256L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateRegistration calls in executeBindings, and slot 4 carries
        // the included layout binding. Unknown slots report no change.
        switch (i) {
            case 0:
                return onChangeModelVisible((ObservableBoolean) obj, i2);
            case 1:
                return onChangeModelSubtitle((ObservableField) obj, i2);
            case 2:
                return onChangeModelFooter((ObservableField) obj, i2);
            case 3:
                return onChangeModelLocation((ObservableField) obj, i2);
            case 4:
                return onChangeErrorLayout((ErrorLayoutBinding) obj, i2);
            case 5:
                return onChangeModelExpanded((ObservableBoolean) obj, i2);
            case 6:
                return onChangeModelEnabled((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4, the model, is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (4 != i) {
            return false;
        }
        setModel((ContentModel) obj);
        return true;
    }

    @Override
    public final void setModel(ContentModel contentModel) {
        this.model = contentModel;
        synchronized (this) {
            // Sets bit 128 instead of reading fields now; the reads, listener moves and view
            // writes happen in the next executeBindings. A null model is allowed: subtitle and
            // footer become null, the visibilities false, and the title is built from a null
            // location.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // unnamed.OnClickCallback.Listener
    public final void onClick(int i) {
        // The ids come from the listeners built in the constructor. Id 1 fires a change on the
        // model's retry observable, and ids 2 and 3 both flip expanded. With no model, or any
        // other id, nothing happens.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ContentModel contentModel = this.model;
                    if (contentModel != null) {
                        ObservableBoolean observableBoolean = contentModel.expanded;
                        observableBoolean.set(!observableBoolean.get());
                        return;
                    }
                    return;
                }
                return;
            }
            ContentModel contentModel2 = this.model;
            if (contentModel2 != null) {
                ObservableBoolean observableBoolean2 = contentModel2.expanded;
                observableBoolean2.set(!observableBoolean2.get());
            }
        } else {
            ContentModel contentModel3 = this.model;
            if (contentModel3 != null) {
                contentModel3.retry.notifyChange();
            }
        }
    }

    private ContentBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The view found by id at index 9 and the included binding at index 8 go to the
        // superclass. Indices 0 to 7 are cast to their view types, and the tags used during
        // mapping are cleared.
        super(dataBindingComponent, view, (FrameLayout) bindings[9], (ErrorLayoutBinding) bindings[8]);
        // All bits are set first; invalidateAll at the end narrows them to 256 and asks for the
        // first pass.
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        LoadErrorFeedbackView loadErrorFeedbackView = (LoadErrorFeedbackView) bindings[1];
        this.errorFeedback = loadErrorFeedbackView;
        loadErrorFeedbackView.setTag(null);
        LinearLayout actionsLayout = (LinearLayout) bindings[2];
        this.actionsContainer = actionsLayout;
        actionsLayout.setTag(null);
        TextView titleView = (TextView) bindings[3];
        this.titleText = titleView;
        titleView.setTag(null);
        TextView subtitleView = (TextView) bindings[4];
        this.subtitleText = subtitleView;
        subtitleView.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[5];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        TextView primaryButtonView = (TextView) bindings[6];
        this.primaryButton = primaryButtonView;
        primaryButtonView.setTag(null);
        TextView footerView = (TextView) bindings[7];
        this.footerText = footerView;
        footerView.setTag(null);
        // Registers the included layout as a child of this binding, which is why invalidateAll,
        // setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.errorLayout);
        setRootTag(view);
        // Ids 2, 3 and 1 select the branches of onClick.
        this.primaryClickListener = new OnClickCallback(this, 2);
        this.secondaryClickListener = new OnClickCallback(this, 3);
        this.linkClickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Each field callback marks only its own bit, and only for property id 0. Other ids return
     * false, so they cause no rebind.
     */
    private boolean onChangeModelVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<?> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFooter(ObservableField<?> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLocation(ObservableField<?> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorLayout(ErrorLayoutBinding errorLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelExpanded(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
}
