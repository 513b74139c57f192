/*
 * Backs an account-switcher sheet with a list of international phone-line subscriptions. The list,
 * the selected entry and a loading flag are held as observable state, which the sheet reads
 * through the callback interface. fetchSubscriptions issues one API call per invocation and hands
 * the outcome, together with the deferred it returns, to a result callback. getDeferred and
 * dismiss both start such a fetch.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.DeferredResult;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.phone.PhoneFactory;

import java.util.ArrayList;
import java.util.List;

public final class InternationalSubscriptionsPresenter
    implements AccountSwitcherBottomSheet.AccountSwitcherCallbacks {

    public final PhoneLineSubscriptionChecker apiProvider;
    public final RepositoryHolder subscriptionActions;
    public final PhoneFactory phoneFactory;
    public final FeedbackFactory feedbackFactory;
    public final DeferredFactory deferredFactory;
    public final ConnectionMonitor connectionMonitor;
    public final NetworkHelper settingsStore;
    public final PendingPackagesProvider analytics;
    /**
     * Returned by isSelectionEnabled; this class only reads it.
     */
    public final ObservableBoolean loading = new ObservableBoolean();

    public InternationalSubscriptionsPresenter(
        PhoneLineSubscriptionChecker apiProvider,
        RepositoryHolder subscriptionActions,
        PhoneFactory phoneFactory,
        FeedbackFactory globalFeedbackBus,
        ConnectionMonitor connectionMonitor,
        NetworkHelper internationalSubscriptionsSettingsStore,
        PendingPackagesProvider settingsAnalyticsLogger,
        DeferredFactory deferredFactory) {
        this.apiProvider = apiProvider;
        this.subscriptionActions = subscriptionActions;
        this.phoneFactory = phoneFactory;
        this.feedbackFactory = globalFeedbackBus;
        this.connectionMonitor = connectionMonitor;
        this.settingsStore = internationalSubscriptionsSettingsStore;
        this.analytics = settingsAnalyticsLogger;
        this.deferredFactory = deferredFactory;
    }

    /**
     * Must hold a list before selectAccount or getSelectedIndex run, because both call get() on it
     * directly.
     */
    public final ObservableField<List<AbstractSetting>> subscriptions = new ObservableField<>();
    public Optional<InternationalSubscriptionSetting> selectedSubscription =
        (Optional<InternationalSubscriptionSetting>) Optional.ABSENT;

    @Override
    public ObservableField<List<AbstractSetting>> getAccountItems() {
        return subscriptions;
    }

    public DeferredResult fetchSubscriptions() {
        // A new deferred is made per call; it is returned at once and also handed to the result
        // callback along with an empty error list.
        DeferredResult deferred = deferredFactory.createDeferred();
        ArrayList firstErrors = new ArrayList<>();
        SubscriptionsApi subscriptionsApi = (SubscriptionsApi) apiProvider.api;
        ApiClient apiClient = (ApiClient) subscriptionsApi.clientProvider.client;
        // Describes the operation by service name, version and method, and parses the response as
        // GetPhoneLineSubscriptionsResponse.
        ApiOperation operation = new ApiOperation("Voip", "3", "getInternationalSubscriptions",
            GetPhoneLineSubscriptionsResponse.class, false, 48);

        apiClient.call(new ApiRequest(operation, 0), null)
            .then(new SubscriptionsResponseHandler(subscriptionsApi), new SubscriptionsErrorHandler(subscriptionsApi))
            .done(new SubscriptionsResultCallback(this, firstErrors, deferred));

        return deferred;
    }

    @Override
    public void selectAccount(int position) {
        // Clicks are ignored while offline, and position must be a valid index into the current
        // list.
        if (connectionMonitor.isConnected()) {
            subscriptions.get().get(position).clickAction.run();
        }
    }

    @Override
    public int getSelectedIndex() {
        // Returns -1 when nothing is selected, and also when the selected entry is not in the
        // current list, because indexOf gives -1 then.
        return selectedSubscription.isPresent() ? subscriptions.get().indexOf(selectedSubscription.get()) : -1;
    }

    @Override
    public boolean isSelectionEnabled() {
        return loading.get();
    }

    @Override
    public DeferredResult getDeferred() {
        // Each call starts a new request rather than reusing an earlier deferred.
        return fetchSubscriptions();
    }

    @Override
    public void dismiss() {
        // Closing the sheet also refreshes the list, and the returned deferred is dropped.
        fetchSubscriptions();
    }
}
