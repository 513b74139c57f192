/*
 * Data binding for a carousel screen with two included button layouts. It watches four observables
 * on an InAppMessageViewModel and turns them into the visibility of the indicator, barrier,
 * container and close button, and into the pager position. Each observable and the view model own
 * one bit of mDirtyFlags: onFieldChange and setViewModel set bits, and executeBindings clears them
 * and refreshes only the views whose bits were set. invalidateAll sets a bit that every refresh
 * mask includes, which forces a full pass. Clicks on the close button reach onButtonClick, which
 * logs an analytics event and closes the activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import me.relex.circleindicator.CircleIndicator;

public final class CarouselIndicatorBinding extends CarouselIndicatorBindingBase implements BindingClickListener.Listener {
    /**
     * Eight binding slots; slot 0, the root, contains two includes of the same carousel buttons
     * layout, stored in slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 expanded, 0x2 medium button, 0x4 and 0x8 the two included
     * bindings, 0x10 touched index, 0x20 secondary button, 0x40 view model, 0x80 full
     * invalidation. The constructor replaces the initial -1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single click listener, built in the constructor and attached to the close button only on a
     * full pass.
     */
    public final BindingClickListener mClickListener;

    static {
        String[] strArr = {"layout_carousel_buttons", "layout_carousel_buttons"};
        int[] iArr = {5, 6};
        int[] iArr2 = new int[2];
        iArr2[1] = iArr2[0] = LayoutIds.layout_carousel_buttons;
        sIncludes.setIncludes(0, strArr, iArr, iArr2);
        sViewsWithIds = new SparseIntArray();
        // The buttons barrier is found by its view id and placed in slot 7.
        sViewsWithIds.put(ViewIds.buttons_barrier, 7);
    }

    public CarouselIndicatorBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and fills an eight-element array, indexed the
        // way the static block and the super call below expect.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CarouselIndicatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CircleIndicator) bindings[3], (Barrier) bindings[2], (ViewPager) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ButtonsBinding) bindings[6], (ButtonsBinding) bindings[5]);
        Barrier barrier = (Barrier) bindings[7];

        // Clears the tags that mapBindings used to locate these views; setRootTag then ties this
        // binding to the root view.
        indicator.setTag(null);
        indicatorBarrier.setTag(null);
        viewPager.setTag(null);
        container.setTag(null);
        closeButton.setTag(null);

        // Registers the included bindings as children, so their state is tracked together with
        // this one.
        setContainedBinding(buttonsAlternative);
        setContainedBinding(buttonsDefault);

        setRootTag(view);

        // listeners
        mClickListener = new BindingClickListener(this, 1);
        // invalidate all to initial values
        invalidateAll();
    }

    @Override
    public final void onButtonClick(int i) {
        // Reads the view model once; with none bound, the click does nothing.
        InAppMessageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            AnalyticsTracker tracker = viewModel.analytics.tracker;
            LinkedHashMap map;
            ComponentContext event;
            // The configurer fills the event's parameter map with the carousel close params before
            // the defaults below are checked.
            new SettingsConfigurer(event = new ComponentContext("user_interaction", map = new LinkedHashMap<>())).configure(new CarouselCloseParams());
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Any key the close params left unset gets not_apply; an empty map, for example, ends
            // with both keys set to not_apply.
            if (map.get("content_category") == null) {
                map.put("content_category", "not_apply");
            }
            if (map.get("content_group") == null) {
                map.put("content_group", "not_apply");
            }
            // The event is tracked before the hosting activity finishes.
            tracker.trackEvent(event);
            viewModel.screen.activity.finish();
        }
    }

    @Override
    public void setViewModel(InAppMessageViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x40 marks the view model as changed; every refresh mask includes it, so the next
        // pass rereads all four observables.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 4 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean mediumButtonEnabled = false;
        int touchedIndex = 0;
        long dirty;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isExpanded = false;
        boolean secondaryButtonEnabled = false;
        InAppMessageViewModel viewModel = this.viewModel;
        // 0xf3 is the union of the four masks below, so this reading step is skipped when only
        // bits 0x4 or 0x8 are set.
        if ((dirty & 0xf3L) != 0) {
            // Example: when only expanded changes, dirty is 0x1. 0x1 & 0xc1 is nonzero, so this
            // block runs, while 0x1 & 0xc2, 0xd0 and 0xe0 are all zero and those blocks are
            // skipped.
            if ((dirty & 0xc1L) != 0) {
                ObservableBoolean observable = null;
                if (viewModel != null) {
                    observable = viewModel.expanded;
                }

                // Registration slot 0 links this observable to case 0 of onFieldChange; passing
                // null drops any earlier listener in that slot.
                updateRegistration(0, observable);

                boolean b = true;
                b &= (observable != null);
                // With no view model or no observable, the value stays false and the views are
                // hidden.
                if (b) {
                    isExpanded = observable.get();
                }
            }

            if ((dirty & 0xc2L) != 0) {
                ObservableBoolean observable = null;
                if (viewModel != null) {
                    observable = viewModel.mediumButtonEnabled;
                }

                // Slot 1 matches case 1 of onFieldChange and bit 0x2.
                updateRegistration(1, observable);

                boolean b = true;
                b &= (observable != null);
                if (b) {
                    mediumButtonEnabled = observable.get();
                }
            }
            if ((dirty & 0xd0L) != 0) {
                ObservableInt observable = null;
                if (viewModel != null) {
                    observable = viewModel.touchedIndex;

                }
                // Slot 4 matches case 4 and bit 0x10; a missing observable leaves the index at 0.
                updateRegistration(4, observable);

                if (observable != null) {
                    touchedIndex = observable.get();

                }
            }
            if ((dirty & 0xe0L) != 0) {
                ObservableBoolean observable = null;
                if (viewModel != null) {
                    observable = viewModel.secondaryButtonEnabled;

                }
                // Slot 5 matches case 5 and bit 0x20.
                updateRegistration(5, observable);

                boolean b1 = true;
                b1 &= (observable != null);
                if (b1) {
                    secondaryButtonEnabled = observable.get();
                }
            }
        }
        // The indicator and the barrier share the expanded value, so they appear and disappear
        // together.
        if ((dirty & 0xc1L) != 0) {

            BindingAdapters.setVisibleOrGone(indicator, isExpanded);
            BindingAdapters.setVisibleOrGone(indicatorBarrier, isExpanded);
        }
        // The pager is moved to the touched index only when that index, the view model or
        // everything has changed.
        if ((dirty & 0xd0L) != 0) {

            ViewPager pager = viewPager;
            pager.z = false;
            pager.v(touchedIndex, 0, true, false);
        }
        if ((dirty & 0xc2L) != 0) {

            BindingAdapters.setVisibleOrGone(container, mediumButtonEnabled);
        }
        // Set only on a full pass, because the listener object never changes.
        if ((dirty & 0x80L) != 0) {

            closeButton.setOnClickListener(mClickListener);
        }
        if ((dirty & 0xe0L) != 0) {

            BindingAdapters.setVisibleOrGone(closeButton, secondaryButtonEnabled);
        }
        // Included bindings are refreshed on every pass, whatever this binding's own flags are.
        executeBindingsOn(buttonsDefault);
        executeBindingsOn(buttonsAlternative);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has unprocessed bits, or if either included binding has pending
        // work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonsDefault.hasPendingBindings()) {
            return true;
        }
        if (buttonsAlternative.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough: it is in every refresh mask and also triggers the click
            // listener assignment.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their next pass is also a full one.
        buttonsDefault.invalidateAll();
        buttonsAlternative.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 signals that the
        // whole observable value changed; any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;

            case 1:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;

            case 2:
                // Slots 2 and 3 are typed as the included button bindings and set bits 0x4 and
                // 0x8.
                ButtonsBinding buttonsBinding = (ButtonsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 3:
                buttonsBinding = (ButtonsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;

            case 4:
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

            case 5:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;

            default:
                return false;

        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes, so they observe under the same lifecycle.
        buttonsDefault.setLifecycleOwner(lifecycleOwner);
        buttonsAlternative.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the view model, is accepted; any other id returns false, so the
        // caller can tell it was not handled.
        if (4 == variableId) {
            setViewModel((InAppMessageViewModel) variable);

        } else {
            return false;
        }
        return true;
    }
}
