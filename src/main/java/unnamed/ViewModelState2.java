package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.elrefen.optinout.ManagedSdkId;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observable screen state. The two maps keep insertion order, so iteration follows the order items
 * were added.
 */
public final class ViewModelState2 extends BaseObservable {
    public final ScreenTracker2 logger;
    public final LinkedHashMap itemsById;
    public final LinkedHashMap selectionsById;
    /**
     * The screen's item source: the consent handler of each managed SDK, by id. Its class is not in
     * the tree (the tree's ItemSource is a kotlin-reflect copy).
     */
    public final Map<ManagedSdkId, SdkConsentHandler> source;
    public final CloseActivityActionCommand analytics;
    public final ObservableArrayList items;
    public final ResourceProvider resourceProvider;
    public final ObservableBoolean loading;
    public final ValueFormatter formatter;
    public final WidgetFactory navigator;
    public final FeedbackProvider2 feedbackProvider;
    public String text;

    public ViewModelState2(Map<ManagedSdkId, SdkConsentHandler> source, ResourceProvider resourceProvider, ValueFormatter formatter, FeedbackProvider2 feedbackProvider, CloseActivityActionCommand closeActivityActionCommand, WidgetFactory widgetFactory, ScreenTracker2 screenTracker) {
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
     * Keeps the save-changes title and lists every managed SDK of the source once, in declaration
     * order, replacing what the list held; itemsById holds each SDK's consent handler.
     */
    public final void initObHniList(String saveChangesTitle) {
        this.text = saveChangesTitle;
        this.itemsById.clear();
        this.itemsById.putAll(this.source);
        this.items.clear();
        this.items.addAll(this.itemsById.keySet());
    }

    /**
     * Whether the SDK's switch shows it on: its pending choice, else its stored consent.
     */
    public final boolean isChecked(ManagedSdkId sdkId) {
        Boolean pending = (Boolean) this.selectionsById.get(sdkId);
        return pending != null ? pending : this.source.get(sdkId).isEnabled();
    }

    /**
     * A switch turned to the stored consent drops the SDK's pending choice, any other turn keeps
     * it; the selection tray (the loading flag) shows while a choice is pending.
     */
    public final void onSdkToggled(ManagedSdkId sdkId, boolean checked) {
        if (checked == this.source.get(sdkId).isEnabled()) {
            this.selectionsById.remove(sdkId);
        } else {
            this.selectionsById.put(sdkId, checked);
        }
        this.loading.set(!this.selectionsById.isEmpty());
    }
}
