// Stand-in for androidx.databinding:databinding-runtime ViewDataBinding (not served here): maps the
// tagged views of an inflated layout, listens to the observables and live data it registers, and
// reruns executeBindings on the main looper after a change. Like the library's, it is a
// BaseObservable, so generated bindings notify their bindable variables.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    static ViewDataBinding bindingOf(View view) {
        WeakReference<ViewDataBinding> ref = BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
        this.mLocalFieldObservers = new Object[localFieldCount];
    }

    // The generated code of each layout gives these five; their defaults are what it gives for a
    // layout with nothing to bind, so a binding written by hand overrides only what it binds.
    public void executeBindings() {
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            if (mLocalFieldObservers[i] instanceof LiveDataListener) {
                ((LiveDataListener) mLocalFieldObservers[i]).setOwner(lifecycleOwner);
            }
        }
    }

    public void setRootTag(View view) {
        BINDINGS.put(view, new WeakReference<>(this));
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS.put(view, new WeakReference<>(this));
        }
    }

    public void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        Object listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        ((Listener) listener).detach();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private boolean register(int localFieldId, Object observable, Listener listener) {
        Object current = mLocalFieldObservers[localFieldId];
        if (current != null && ((Listener) current).target() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        mLocalFieldObservers[localFieldId] = listener;
        listener.attach();
        return true;
    }

    public boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, new PropertyListener(localFieldId, observable));
    }

    public boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return register(localFieldId, observable, new ListListener(localFieldId, observable));
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return register(localFieldId, observable, new LiveDataListener(localFieldId, observable));
    }

    private interface Listener {
        Object target();

        void attach();

        void detach();
    }

    private final class PropertyListener extends Observable.OnPropertyChangedCallback implements Listener {
        final int localFieldId;
        final Observable target;

        PropertyListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        public Object target() { return target; }

        public void attach() { target.addOnPropertyChangedCallback(this); }

        public void detach() { target.removeOnPropertyChangedCallback(this); }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class ListListener extends ObservableList.OnListChangedCallback implements Listener {
        final int localFieldId;
        final ObservableList target;

        ListListener(int localFieldId, ObservableList target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        public Object target() { return target; }

        public void attach() { target.addOnListChangedCallback(this); }

        public void detach() { target.removeOnListChangedCallback(this); }

        private void changed() { handleFieldChange(localFieldId, target, 0); }

        @Override public void onChanged(ObservableList sender) { changed(); }

        @Override public void onItemRangeChanged(ObservableList sender, int a, int b) { changed(); }

        @Override public void onItemRangeInserted(ObservableList sender, int a, int b) { changed(); }

        @Override public void onItemRangeMoved(ObservableList sender, int a, int b, int c) { changed(); }

        @Override public void onItemRangeRemoved(ObservableList sender, int a, int b) { changed(); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class LiveDataListener implements Listener, Observer {
        final int localFieldId;
        final LiveData target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId, LiveData target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        public Object target() { return target; }

        public void attach() {
            owner = mLifecycleOwner;
            if (owner != null) {
                target.observe(owner, this);
            }
        }

        public void detach() { target.removeObserver(this); }

        void setOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            target.removeObserver(this);
            owner = newOwner;
            if (newOwner != null) {
                target.observe(newOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean value) { return value != null && value; }

    public static int safeUnbox(Integer value) { return value == null ? 0 : value; }

    public static long safeUnbox(Long value) { return value == null ? 0L : value; }

    public static float safeUnbox(Float value) { return value == null ? 0f : value; }

    public static double safeUnbox(Double value) { return value == null ? 0d : value; }

    public static char safeUnbox(Character value) { return value == null ? '\u0000' : value; }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Collects the views of a binding layout: tagged "binding_N", the root, ids and includes. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (bindingOf(view) != null && !isRoot) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    String layoutName = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    int includeIndex = findIncludeIndex(layoutName, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String layoutName, int minInclude, IncludedLayouts includes, int includeIndex) {
        String[] layouts = includes.layouts[includeIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included under each bound view of a binding layout, with their indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
