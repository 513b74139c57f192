/*
 * Fans analytics calls out to Firebase and, depending on the call, to Medallia, an Adobe screen
 * filter, a marketing tracker and an event listener. Most event calls funnel into track, which
 * copies the caller's parameters, adds screen context from ScreenStateBL, checks name and
 * parameters against Firebase limits, hands the result to fold with a Firebase logger, forwards a
 * select_content item name to marketing, then runs the caller's onTracked action. Screen views
 * take their own path in trackScreen and go straight to Firebase. User property names are
 * persisted so clearUserProperties can later remove them, and development events wait on a stored
 * setting loaded through a promise.
 */
package unnamed;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.elrefen.adobe.domain.AdobeStatisticsConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.AbstractPromise;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledAnalyticsTracker implements Analytics {
    /**
     * Preference storage that keeps the set of user property names written through
     * setUserProperty, read back by clearUserProperties.
     */
    public final StorageHolder analyticsRepository;
    public final OnNewAnalyticsEvent onNewAnalyticsEvent;
    /**
     * Its configStore serves both as the lock and as the source of the development-statistics
     * preference read in whenDevelopmentEnabled.
     */
    public final DevelopmentStatisticsSetting areDevelopmentStatisticsEnabled;
    public final FirebaseAnalyticsTracker firebaseAnalyticsTracker;
    public final MarketingAnalyticsTracker marketingAnalyticsTracker;
    public final MedalliaAnalytics medalliaAnalytics;
    public final AnalyticsTrackerHolder4 adobeAnalytics;
    /**
     * Source of the current and previous screen names and of screenId, read on every tracked
     * event; this class only reads it.
     */
    public final ScreenStateBL screenStateBL;

    public EnabledAnalyticsTracker(FirebaseAnalyticsTracker firebaseAnalyticsTracker, MarketingAnalyticsTracker marketingAnalyticsTracker, DevelopmentStatisticsSetting areDevelopmentStatisticsEnabled, StorageHolder analyticsRepository, ScreenStateBL screenStateBL, OnNewAnalyticsEvent onNewAnalyticsEvent, MedalliaAnalytics medalliaAnalytics, AnalyticsTrackerHolder4 adobeAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalyticsTracker, "firebaseAnalyticsTracker");
        Intrinsics.checkNotNullParameter(marketingAnalyticsTracker, "marketingAnalyticsTracker");
        Intrinsics.checkNotNullParameter(areDevelopmentStatisticsEnabled, "areDevelopmentStatisticsEnabled");
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(screenStateBL, "screenStateBL");
        Intrinsics.checkNotNullParameter(onNewAnalyticsEvent, "onNewAnalyticsEvent");
        Intrinsics.checkNotNullParameter(medalliaAnalytics, "medalliaAnalytics");
        Intrinsics.checkNotNullParameter(adobeAnalytics, "adobeAnalytics");
        this.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
        this.marketingAnalyticsTracker = marketingAnalyticsTracker;
        this.areDevelopmentStatisticsEnabled = areDevelopmentStatisticsEnabled;
        this.analyticsRepository = analyticsRepository;
        this.screenStateBL = screenStateBL;
        this.onNewAnalyticsEvent = onNewAnalyticsEvent;
        this.medalliaAnalytics = medalliaAnalytics;
        this.adobeAnalytics = adobeAnalytics;
    }

    @Override
    public final void setUserProperty(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Logger.d("EnabledAnalyticsTracker", "setUserProperty: " + name + " with value: " + value);
        StorageHolder storageHolder = this.analyticsRepository;
        storageHolder.getClass();
        AnalyticsPreferences preferences = storageHolder.storage;
        preferences.getClass();
        ClientSource clientSource = preferences.clientSource;
        PreferenceKey preferenceKey = PrefKeys.firebaseUserPropertiesKeys;
        // Stored names are read into a set; an empty result is swapped for a new LinkedHashSet
        // before adding, and adding a name already present leaves the set as it was.
        Set propertyKeys = k31.l0(clientSource.getStringSet(preferenceKey));
        if (propertyKeys.isEmpty()) {
            propertyKeys = new LinkedHashSet();
        }
        propertyKeys.add(name);
        // The name is saved before Firebase is called, so clearUserProperties can find it later
        // even when value is null.
        clientSource.putStringSet2(preferenceKey, propertyKeys);
        FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
        firebaseTracker.getClass();
        firebaseTracker.firebaseAnalytics.setUserProperty(name, value);
    }

    @Override
    public final void denyConsent() {
        FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
        firebaseTracker.getClass();
        Logger.d("EnabledAnalyticsTracker", "Stop due Consent Denied");
        FirebaseAnalytics firebaseAnalytics = firebaseTracker.firebaseAnalytics;
        fe5 consentMap = new fe5<>();
        // Consent is denied first, then collection is switched off and Firebase's locally stored
        // analytics data is reset along with the app instance id.
        consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED);
        firebaseAnalytics.setConsent(consentMap.e());
        firebaseAnalytics.setAnalyticsCollectionEnabled(false);
        firebaseAnalytics.resetAnalyticsData();
    }

    @Override
    public final void grantConsent() {
        FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
        firebaseTracker.getClass();
        Logger.d("EnabledAnalyticsTracker", "Init due Consent Granted");
        FirebaseAnalytics firebaseAnalytics = firebaseTracker.firebaseAnalytics;
        fe5 consentMap = new fe5<>();
        // Mirror of denyConsent without the reset: consent is granted, then collection re-enabled
        // before ids are requested.
        consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
        firebaseAnalytics.setConsent(consentMap.e());
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // The installation id and app set id arrive asynchronously; their listeners receive the
        // Firebase tracker and run after this method has returned.
        FirebaseInstallations.getInstance().getId().addOnSuccessListener((new InstallationIdListener(firebaseTracker, 0))::invoke);
        Task appSetIdInfo = AppSet.getClient(firebaseTracker.context).getAppSetIdInfo();
        Intrinsics.checkNotNullExpressionValue(appSetIdInfo, "getAppSetIdInfo(...)");
        AppSetIdListener appSetIdListener = new AppSetIdListener(firebaseTracker, 0);
        appSetIdInfo.addOnSuccessListener(new SuccessListenerAdapter(appSetIdListener));
        // Joins the friendsApps entries with "-"; this property is set straight on Firebase and
        // never added to the stored name set, so clearUserProperties does not reach it.
        String friendsApps = k31.N(k31.b0(firebaseTracker.friendsApps.invoke()), "-", null, null, null, 62);
        firebaseAnalytics.setUserProperty("friendsApps", friendsApps);
        Logger.d("EnabledAnalyticsTracker", "setUserProperty: friendsApps with value: " + friendsApps);
    }

    @Override
    public final void clearUserProperties() {
        ClientSource clientSource = this.analyticsRepository.storage.clientSource;
        PreferenceKey preferenceKey = PrefKeys.firebaseUserPropertiesKeys;
        // Names are copied out before the stored key is cleared so the loop still has them; each
        // is then set to null, which removes that user property in Firebase.
        Iterable propertyKeys = k31.l0(clientSource.getStringSet(preferenceKey));
        clientSource.clearKey(preferenceKey);
        for (String key : (Iterable<String>) propertyKeys) {
            Logger.d("EnabledAnalyticsTracker", "Clear Property: " + key);
            FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
            firebaseTracker.getClass();
            Intrinsics.checkNotNullParameter(key, "name");
            firebaseTracker.firebaseAnalytics.setUserProperty(key, null);
        }
    }

    @Override
    public final void trackEvent(String eventName, LinkedHashMap parameters) {
        // The screen name is read once, before track, so Medallia gets the same value; Medallia is
        // skipped entirely when no screen is current.
        String screenName = this.screenStateBL.currentScreenName;
        track(new GradientStop<>(eventName, parameters), new EventTrackedAction(this, screenName));
        if (screenName != null) {
            this.medalliaAnalytics.trackEvent(screenName, eventName, parameters);
        }
    }

    @Override
    public final void trackEventData(ComponentContext eventDataEntity) {
        // Same flow as trackEvent, with name and properties taken from the entity;
        // trackEventEntity delegates here.
        String screenName = this.screenStateBL.currentScreenName;
        String eventName = eventDataEntity.eventName;
        LinkedHashMap properties = eventDataEntity.properties;
        track(new GradientStop<>(eventName, properties), new TrackedPropertiesAction(this, screenName));
        if (screenName != null) {
            this.medalliaAnalytics.trackEvent(screenName, eventName, properties);
        }
    }

    @Override
    public final void trackLogin() {
        Map map = new LinkedHashMap();
        // A fixed parameter; login carries no caller-supplied values and uses the default
        // onTracked action.
        map.put("SIGN_UP_METHOD", "Default");
        trackWithDefaults(this, new GradientStop<>("LOGIN", map));
    }

    @Override
    public final void trackEventEntity(ComponentContext eventDataEntity) {
        trackEventData(eventDataEntity);
    }

    @Override
    public final void trackDevelopmentEvent(AnalyticsEventBuilder.SimpleEvent event) {
        whenDevelopmentEnabled(new DevelopmentEventAction(this, event));
    }

    @Override
    public final void trackCampaign(Campaign campaign) {
        LinkedHashMap values = new LinkedHashMap();
        // Campaign fields go under short keys; the map, sent as analytics_campaign, still passes
        // through track's screen enrichment and validation.
        MapExtensions.putEntry("campaign", campaign.name, values);
        MapExtensions.putEntry("medium", campaign.medium, values);
        MapExtensions.putEntry("source", campaign.source, values);
        MapExtensions.putEntry("content", campaign.content, values);
        MapExtensions.putEntry("term", campaign.term, values);
        trackWithDefaults(this, new GradientStop<>("analytics_campaign", values));
    }

    @Override
    public final void trackDevelopmentEventBuilder(AnalyticsEventBuilder.ComposedEvent event) {
        whenDevelopmentEnabled(new DevelopmentEventBuilderAction(this, event));
    }

    public final void whenDevelopmentEnabled(Function0<ie9> onEnabled) {
        ConfigStore lock;
        // The config store is both the lock and the data source; only loading the preference and
        // building the piped promise happen while it is held.
        ConfigStore configStore = lock = this.areDevelopmentStatisticsEnabled.configStore;
        PromiseFactory.ChainFactory.DirectChainFactory chainFactory;
        Promise promise;
        synchronized (lock) {
            Deferred2 deferred = configStore.preferences.load(PrefKeys.developmentStatisticsKey);
            chainFactory = PromiseFactory.ChainFactory.DirectChainFactory.INSTANCE;
            promise = PromiseUtils.pipe(deferred, chainFactory, new DoneMapper(1), new FailMapper(1), new ProgressMapper(1));
        }
        // Outside the lock the piped promise is reduced by DevelopmentStatisticsReducer; the
        // wrapper around onEnabled is attached through always, so whether onEnabled runs is
        // decided in DevelopmentEnabledCallback once the promise settles, not during this call.
        Promise promiseAny = PromiseUtils.any(promise, chainFactory, new DevelopmentStatisticsReducer());
        DevelopmentEnabledCallback callback = new DevelopmentEnabledCallback(onEnabled, 0);
        ((AbstractPromise) promiseAny).always(callback);
    }

    /**
     * Static shortcut used by trackLogin and trackCampaign that calls track with a
     * NoOpStringMapFunction as onTracked.
     */
    public static void trackWithDefaults(EnabledAnalyticsTracker enabledAnalyticsTracker, GradientStop gradientStop) {
        enabledAnalyticsTracker.track(gradientStop, new NoOpStringMapFunction());
    }

    @Override
    public final void trackScreen(da1 screenNameEvent, ScreenUpdateResult updateResult) {
        Intrinsics.checkNotNullParameter(screenNameEvent, "screenNameEvent");
        // The event's a component is taken as the screen name and its b component as extra
        // parameters; screen state then overwrites any screenName or previousScreenName from b,
        // unlike track, where caller values win.
        String screenName = (String) screenNameEvent.a;
        Intrinsics.checkNotNullParameter(updateResult, "updateResult");
        ScreenStateBL screenState = this.screenStateBL;
        String currentScreenName = screenState.currentScreenName;
        String previousScreenName = screenState.previousScreenName;
        String screenId = screenState.screenId.get();
        Map values = new LinkedHashMap();
        values.putAll((LinkedHashMap) screenNameEvent.b);
        if (currentScreenName != null) {
            values.put("screenName", currentScreenName);
        }
        if (previousScreenName != null) {
            values.put("previousScreenName", previousScreenName);
        }
        values.put("screenId", screenId);
        // Each of the three content keys defaults to "not_apply" only when absent, so
        // caller-supplied content values are kept.
        if (!values.containsKey("content_group")) {
            values.put("content_group", "not_apply");
        }
        if (!values.containsKey("content_category")) {
            values.put("content_category", "not_apply");
        }
        if (!values.containsKey("content")) {
            values.put("content", "not_apply");
        }
        // Unchanged ends here with only a debug log, before Firebase, the listener, Medallia or
        // Adobe is touched; any result other than Unchanged or Updated throws.
        if (updateResult.equals(ScreenUpdateResult.Unchanged.INSTANCE)) {
            Logger.d("EnabledAnalyticsTracker", "screenName not tracked because is equal to previous one");
            return;
        }
        if (!updateResult.equals(ScreenUpdateResult.Updated.INSTANCE)) {
            throw new b16();
        }
        FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
        firebaseTracker.getClass();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // screen_name comes from the event while screenName comes from screen state, so the two
        // can differ. The event goes to Firebase directly, bypassing track's name, key, length and
        // 25-parameter checks.
        values.put("screen_name", screenName);
        Logger.d("EnabledAnalyticsTracker", "trackEvent: screen_view with values: " + values);
        firebaseTracker.firebaseAnalytics.logEvent("screen_view", BundleMapper.toBundle(values));
        OnNewAnalyticsEvent onNewAnalyticsEvent = this.onNewAnalyticsEvent;
        Set<String> screenNamesToTrack = null;
        // The listener receives the final map, including screen_name and the content defaults.
        onNewAnalyticsEvent.handle(values, "screen_view", null);
        ie9 unit = ie9.a;
        MedalliaAnalytics medallia = this.medalliaAnalytics;
        medallia.getClass();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Medallia is given the screen name alone, with null in place of any event data.
        if (!xp8.x(screenName)) {
            ((StartupCoordinator) medallia.tracker).track(new ReceivedTrackingInfo(screenName, null));
        }
        AnalyticsTrackerHolder4 analyticsTrackerHolder4 = this.adobeAnalytics;
        analyticsTrackerHolder4.getClass();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        AdobeTrackingConfig adobeTrackingConfig = (AdobeTrackingConfig) analyticsTrackerHolder4.tracker;
        adobeTrackingConfig.getClass();
        // The Adobe allow-list comes from the stored AdobeStatisticsConfig; with no stored config
        // or no list, screenNamesToTrack stays null and the contains check yields false.
        AdobeStatisticsConfig adobeStatisticsConfig = (AdobeStatisticsConfig) ((AdobeConfigRepository) ((AdobeConfigProvider) adobeTrackingConfig.screenNamesToTrack.provider).repository).store
                .getObject(PrefKeys.adobeStatisticsConfigKey, AdobeStatisticsConfig.class);
        if (adobeStatisticsConfig != null) {
            screenNamesToTrack = adobeStatisticsConfig.screenNamesToTrack;
        }
        if (screenNamesToTrack != null ? screenNamesToTrack.contains(screenName) : false) {
            AdobeSdk adobeSdk = adobeTrackingConfig.adobeSdk;
            // Example: screen name Home becomes ":android:Home".
            String adobeScreenName = ":android:".concat(screenName);
            adobeSdk.getClass();
            Intrinsics.checkNotNullParameter(adobeScreenName, "screenName");
        }
        Logger.d("EnabledAnalyticsTracker", "updateScreenId: " + screenState.screenId);
    }

    @Override
    public final void trackLegacyEvent(LegacyAnalyticsEvent event) {
        Map values = new LinkedHashMap();
        String category = event.category;
        values.put("eventCategory", category);
        String action = event.action;
        values.put("eventAction", action);
        String label = event.label;
        // A present non-null label is sent as is; otherwise the literal "null_label" goes out, so
        // Firebase always receives an eventLabel.
        values.put("eventLabel", NullableWrapper.of(label).isPresent() && NullableWrapper.of(label).get() != null ? (String) NullableWrapper.of(label).get() : "null_label");
        Object absent = null;
        NullableValue emptyValue = NullableWrapper.of(null);
        Object defaultValue = 0;
        Object eventValue = emptyValue.value;
        // The wrapper is built from null, so eventValue falls back to defaultValue 0 whenever that
        // wrapper's value is null.
        values.put("eventValue", eventValue != null ? eventValue : defaultValue);
        String screenName = this.screenStateBL.currentScreenName;
        // The category doubles as the Firebase event name and must pass track's name check like
        // any other event.
        track(new GradientStop<>(category, values), new LegacyEventTrackedAction(this, screenName));
        if (screenName != null) {
            Object labelValue = NullableWrapper.of(label).value;
            // Medallia gets eventLabel only for a non-null label, never the "null_label"
            // placeholder, and the category names the Medallia event.
            String trackedLabel = (String) (labelValue != null ? labelValue : absent);
            MedalliaAnalytics medallia = this.medalliaAnalytics;
            medallia.getClass();
            Intrinsics.checkNotNullParameter(screenName, "screenName");
            Intrinsics.checkNotNullParameter(action, "action");
            if (!xp8.x(screenName)) {
                StartupCoordinator startupCoordinator = (StartupCoordinator) medallia.tracker;
                LinkedHashSet properties = new LinkedHashSet();
                properties.add(new StringProperty("eventCategory", category));
                properties.add(new StringProperty("eventAction", action));
                if (trackedLabel != null) {
                    properties.add(new StringProperty("eventLabel", trackedLabel));
                }
                startupCoordinator.track(new ReceivedTrackingInfo(screenName, new ReceivedTrackingEvent(category, properties)));
            }
        }
    }

    /**
     * event pairs the name with its parameters; onTracked is invoked at the end with the name and
     * enriched map whatever the validation outcome.
     */
    public final void track(GradientStop<String, ? extends Map<String, Object>> event, Function2<? super String, ? super Map<String, Object>, ie9> onTracked) {
        String eventName = event.first;
        Map<String, Object> eventParameters = event.second;
        LinkedHashMap values = new LinkedHashMap();
        // Parameters are copied so the caller's map is never modified; screenId is always
        // overwritten from screen state.
        values.putAll(eventParameters);
        ScreenStateBL screenState = this.screenStateBL;
        values.put("screenId", screenState.screenId.get());
        String screenName = screenState.currentScreenName;
        // A caller-supplied screenName or previousScreenName is kept; only when the key is absent
        // is the screen-state value added, and only if non-null.
        if (!values.containsKey("screenName")) {
            if (screenName != null) {
                values.put("screenName", screenName);
            } else {
                values.remove("screenName");
            }
        }
        String previousScreenName = screenState.previousScreenName;
        if (!values.containsKey("previousScreenName")) {
            if (previousScreenName != null) {
                values.put("previousScreenName", previousScreenName);
            } else {
                values.remove("previousScreenName");
            }
        }
        Logger.d("EnabledAnalyticsTracker", "trackEvent: " + eventName + " with values: " + values);
        FirebaseAnalyticsTracker firebaseTracker = this.firebaseAnalyticsTracker;
        firebaseTracker.getClass();
        Intrinsics.checkNotNullParameter(eventName, "event");
        firebaseTracker.eventValidator.getClass();
        // Checks run in order: event name, then each parameter, then the parameter count; the
        // first failure becomes the result.
        boolean validName = FirebaseEventValidator.isValidName(eventName);
        String itemName = null;
        ResultWrapper result;
        if (validName) {
            // Checks every parameter (value length, reserved key, key format) and stops at the first error.
            Iterator iterator = values.keySet().iterator();
            ResultWrapper keyResult;
            do {
                if (!iterator.hasNext()) {
                    ie9 unit = ie9.a;
                    keyResult = new ResultWrapper.ResultValue<>(unit);
                    break;
                }
                String key = (String) iterator.next();
                int lengthValid = 1;
                String stringValue = null;
                try {
                    Object value = values.get(key);
                    if (value instanceof String) {
                        stringValue = (String) value;
                    } else {
                        stringValue = null;
                    }
                    // Only String values are length-checked: 101 characters fails, 100 passes, and
                    // numbers, lists or other types pass this check.
                    if ((stringValue != null ? stringValue.length() : 0) > 100) {
                        lengthValid = 0;
                    }
                } catch (ClassCastException ignored) {
                }
                ResultWrapper lengthResult;
                if (lengthValid != 0) {
                    ie9 unit = ie9.a;
                    lengthResult = new ResultWrapper.ResultValue<>(unit);
                } else {
                    lengthResult = new ResultWrapper.ResultError<>(StringJoins.concat("Invalid property length: ", stringValue));
                }
                if (lengthResult instanceof ResultWrapper.ResultError) {
                    ResultWrapper.ResultError lengthError = (ResultWrapper.ResultError) lengthResult;
                    keyResult = new ResultWrapper.ResultError<>(lengthError.error);
                } else {
                    if (!(lengthResult instanceof ResultWrapper.ResultValue)) {
                        throw new b16();
                    }
                    ie9 lengthValue = (ie9) ((ResultWrapper.ResultValue) lengthResult).value;
                    // A key whose value passed the length check is rejected if reserved, and only
                    // after that checked for a valid name format.
                    if (!FirebaseEventValidator.RESERVED_KEYS.contains(key)) {
                        ie9 unit = ie9.a;
                        keyResult = new ResultWrapper.ResultValue<>(unit);
                    } else {
                        keyResult = new ResultWrapper.ResultError<>(StringJoins.concat("Reserved key: ", key));
                    }
                    if (!keyResult.isError()) {
                        if (!FirebaseEventValidator.isValidName(key)) {
                            keyResult = new ResultWrapper.ResultError<>("Invalid parameter key: ".concat(key));
                        } else {
                            ie9 unit = ie9.a;
                            keyResult = new ResultWrapper.ResultValue<>(unit);
                        }
                    }
                }
            } while (!keyResult.isError());
            // Reached either through the loop's success break or its first error.
            if (!(keyResult instanceof ResultWrapper.ResultError)) {
                if (!(keyResult instanceof ResultWrapper.ResultValue)) {
                    throw new b16();
                }
                ie9 keysValue = (ie9) ((ResultWrapper.ResultValue) keyResult).value;
                // Validation allows at most 25 parameters; more are rejected, and screenId
                // always counts as one.
                if (values.size() <= 25) {
                    ie9 unit = ie9.a;
                    result = new ResultWrapper.ResultValue<>(unit);
                } else {
                    result = new ResultWrapper.ResultError<>(CountMessages.format(values.size(), "Too many parameters: ", ". Max is 25"));
                }
            } else {
                ResultWrapper.ResultError keyError = (ResultWrapper.ResultError) keyResult;
                result = new ResultWrapper.ResultError<>(keyError.error);
            }
        } else {
            // An invalid event name skips every parameter check.
            result = new ResultWrapper.ResultError<>("Invalid event name: ".concat(eventName));
        }
        // The result and a logger holding the tracker, name and map go to fold; the select_content
        // handling and onTracked below run whether validation passed or failed.
        result.fold(new SemanticsSetter(1), new AnalyticsEventLogger2(firebaseTracker, eventName, values));
        // For select_content, an element of the items list returned by k31.I is read as a Map and
        // its item_name field inspected.
        if (eventName.equals("select_content")) {
            Object items = values.get("items");
            List list;
            if (items instanceof List) {
                list = (List) items;
            } else {
                list = null;
            }
            Map firstItem;
            Object itemNameValue;
            if (list != null && (firstItem = (Map) k31.I(list)) != null) {
                itemNameValue = firstItem.get("item_name");
            } else {
                itemNameValue = null;
            }
            if (itemNameValue instanceof String) {
                itemName = (String) itemNameValue;
            }
        }
        if (itemName != null) {
            // Only a String item_name reaches marketing; absent items, a non-List items value or a
            // non-String name send nothing.
            this.marketingAnalyticsTracker.trackSelectedItem(itemName);
        }
        ((Function2) onTracked).invoke(eventName, values);
    }
}
