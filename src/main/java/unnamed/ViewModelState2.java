package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.elrefen.optinout.ManagedSdkId;

import java.util.LinkedHashMap;

/**
 * Observable screen state. The two maps keep insertion order, so iteration follows the order items
 * were added.
 */
public final class ViewModelState2 extends BaseObservable {
    public final ScreenTracker2 logger;
    public final LinkedHashMap itemsById;
    public final LinkedHashMap selectionsById;
    /** The screen's item source; its class is not in the tree (the tree's ItemSource is a kotlin-reflect copy), and nothing reads it. */
    public final Object source;
    public final CloseActivityActionCommand analytics;
    public final ObservableArrayList items;
    public final ResourceProvider resourceProvider;
    public final ObservableBoolean loading;
    public final ValueFormatter formatter;
    public final WidgetFactory navigator;
    public final FeedbackProvider2 feedbackProvider;
    public String text;

    public ViewModelState2(Object source, ResourceProvider resourceProvider, ValueFormatter formatter, FeedbackProvider2 feedbackProvider, CloseActivityActionCommand closeActivityActionCommand, WidgetFactory widgetFactory, ScreenTracker2 screenTracker) {
        // Only these two dependencies are null-checked; the others may be null.
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.resourceProvider = resourceProvider;

        this.source = source;
        this.formatter = formatter;
        this.feedbackProvider = feedbackProvider;
        // The close-activity command is stored under the name analytics, and the widget factory
        // under navigator.
        this.analytics = closeActivityActionCommand;
        this.navigator = widgetFactory;
        this.logger = screenTracker;
        this.itemsById = new LinkedHashMap();
        this.selectionsById = new LinkedHashMap();
        // Observable collections let bound views update when items or loading change; loading
        // starts false and text starts null.
        this.items = new ObservableArrayList();
        this.loading = new ObservableBoolean(false);
    }

    /**
     * Keeps the save-changes title and lists every managed SDK once, in declaration order,
     * replacing what the list held.
     */
    public final void initObHniList(String saveChangesTitle) {
        this.text = saveChangesTitle;
        this.itemsById.clear();
        for (ManagedSdkId sdkId : ManagedSdkId.values()) {
            this.itemsById.put(sdkId.key(), sdkId);
        }
        this.items.clear();
        this.items.addAll(this.itemsById.values());
    }
}
