/*
 * Runs connectivity diagnostics and builds at most one snackbar per run.
 * runConnectivityDiagnostics first settles the previously shown no-connectivity diagnostic: it
 * reports a success or failure event and clears the stored record. It then dismisses the held
 * snackbar and returns early while the stored last check time lies within the diagnostics
 * interval. Otherwise it builds an ordered list of checks from ConnectivityDiagnosticsConfig,
 * either no-connectivity checks with the APN check filtered per device or slow-connection checks.
 * showFirstSnackbar builds the snackbar of the first check that wants showing and keeps it in the
 * snackbar field, so the next run can dismiss it.
 */
package unnamed;

import android.os.Build;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityDiagnosticsController {
    /**
     * Source of the ordered enum lists and of the check object that each enum value is turned
     * into.
     */
    public final ConnectivityDiagnosticsConfig connectivityChecksFactory;
    /**
     * Holds the most recent snackbar built by showFirstSnackbar; the next run dismisses it first,
     * and the field is not cleared afterwards, so it can still refer to a dismissed bar.
     */
    public Snackbar snackbar;
    /**
     * Only its tracker and the storage of its repository are used here, to settle the last shown
     * no-connectivity diagnostic.
     */
    public final ConnectivityDiagnosticsScheduler verifyNoConnectivityResolution;
    public final FunctionalProcessor setLastNoConnectivityDiagnosticShown;
    /**
     * Its storage holds the last check time that gates each new run.
     */
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final TimeProvider timeProvider;

    public ConnectivityDiagnosticsController(
            ConnectivityDiagnosticsConfig connectivityChecksFactory,
            ConnectivityDiagnosticsScheduler verifyNoConnectivityResolution,
            FunctionalProcessor setLastNoConnectivityDiagnosticShown,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
            TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(connectivityChecksFactory, "connectivityChecksFactory");
        Intrinsics.checkNotNullParameter(verifyNoConnectivityResolution, "verifyNoConnectivityResolution");
        Intrinsics.checkNotNullParameter(setLastNoConnectivityDiagnosticShown, "setLastNoConnectivityDiagnosticShown");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.connectivityChecksFactory = connectivityChecksFactory;
        this.verifyNoConnectivityResolution = verifyNoConnectivityResolution;
        this.setLastNoConnectivityDiagnosticShown = setLastNoConnectivityDiagnosticShown;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.timeProvider = timeProvider;
    }

    public final void runConnectivityDiagnostics(boolean runSlowConnectionDiagnostics) {
        // APN_CHECK_ENABLED caches the per-device APN decision; LAST_CHECK_TIME is read both as
        // the time the last diagnostic was shown and as the gate for a new run.
        ValueWrapper apnCheckEnabledKey = DiagnosticsKeys.APN_CHECK_ENABLED;
        ValueWrapper lastCheckTimeKey = DiagnosticsKeys.LAST_CHECK_TIME;
        ConnectivityDiagnosticsScheduler scheduler = this.verifyNoConnectivityResolution;
        AnalyticsHolder3 tracker = scheduler.tracker;
        KeyValueStorage resolutionStorage = (KeyValueStorage) scheduler.connectivityDiagnosticsRepository.storage.value;
        ValueWrapper lastCheckKey = DiagnosticsKeys.LAST_CHECK;
        // Holds the name of the last shown no-connectivity check, or null when no record is
        // pending.
        String lastCheckName = resolutionStorage.getString(lastCheckKey);
        CheckRecord record;
        if (lastCheckName == null) {
            record = null;
        } else {
            // A missing time reads as 0, so the elapsed time below equals the full current epoch
            // time.
            long shownAt = resolutionStorage.getLong(lastCheckTimeKey, 0L);
            // valueOf throws IllegalArgumentException if the stored name matches no constant,
            // which ends the run before any check.
            NoConnectivityCheck check = NoConnectivityCheck.valueOf(lastCheckName);
            record = new CheckRecord(check, shownAt);
        }

        // Reports whether the last shown no-connectivity diagnostic got resolved
        if (record != null) {
            NoConnectivityCheck lastCheck = record.check;
            long shownAt = record.timestamp;
            // Inside the interval the record is settled only on a slow-connection run and is
            // reported as success; a no-connectivity run leaves the record pending for a later
            // call.
            if (System.currentTimeMillis() - shownAt < ConnectivityDiagnosticsScheduler.DIAGNOSTICS_INTERVAL_MS) {
                if (runSlowConnectionDiagnostics) {
                    resolutionStorage.remove(lastCheckKey);
                    switch (lastCheck) {
                        case AIRPLANE_MODE:
                            EventDispatchHelper.dispatchEvent("stop_call", "airplane_mode_solution", "success", 8, tracker.tracker);
                            break;
                        case MOBILE_DATA_DISABLED:
                            EventDispatchHelper.dispatchEvent("stop_call", "data_setting_solution", "success", 8, tracker.tracker);
                            break;
                        case ROAMING_DATA_DISABLED:
                            EventDispatchHelper.dispatchEvent("stop_call", "roaming_data_solution", "success", 8, tracker.tracker);
                            break;
                        case APN_ISSUE:
                            EventDispatchHelper.dispatchEvent("stop_call", "no_apn_solution", "success", 8, tracker.tracker);
                            break;
                        // These two checks send no event, but their record has already been
                        // removed above.
                        case SIM_ABSENT:
                        case APN_ISSUE_LITE:
                            break;
                        // Any other constant throws UnexpectedStateException after the record has
                        // already been removed.
                        default:
                            throw new UnexpectedStateException();
                    }
                }
            } else {
                // Once the interval has passed, the record is removed and reported as failure,
                // whatever the flag says.
                resolutionStorage.remove(lastCheckKey);
                switch (lastCheck) {
                    case AIRPLANE_MODE:
                        EventDispatchHelper.dispatchEvent("stop_call", "airplane_mode_solution", "failure", 8, tracker.tracker);
                        break;
                    case MOBILE_DATA_DISABLED:
                        EventDispatchHelper.dispatchEvent("stop_call", "data_setting_solution", "failure", 8, tracker.tracker);
                        break;
                    case ROAMING_DATA_DISABLED:
                        EventDispatchHelper.dispatchEvent("stop_call", "roaming_data_solution", "failure", 8, tracker.tracker);
                        break;
                    case APN_ISSUE:
                        EventDispatchHelper.dispatchEvent("stop_call", "no_apn_solution", "failure", 8, tracker.tracker);
                        break;
                    case SIM_ABSENT:
                    case APN_ISSUE_LITE:
                        break;
                    default:
                        throw new UnexpectedStateException();
                }
            }
        }

        BaseTransientBottomBar snackbarToShow = snackbar;
        if (snackbarToShow != null) {
            // The previous bar is dismissed even when the gate below ends the run, so a run inside
            // the interval finishes with the old bar dismissed and no new one built.
            snackbarToShow.dispatchDismiss(3);
        }

        long currentTime = System.currentTimeMillis();
        ConnectivityDiagnosticsRepository repository = this.connectivityDiagnosticsRepository;
        // Example: a stored time of 1,000 and a current time of 1,500 give a diff of 500, and the
        // run returns early if the interval is larger than that.
        long diff = currentTime - ((KeyValueStorage) repository.storage.value).getLong(lastCheckTimeKey, 0L);

        // A negative diff means the stored time lies ahead of the clock. The time is reset to 0
        // and the run goes on, so a clock set back does not keep blocking runs. This is the only
        // place the method writes LAST_CHECK_TIME.
        if (diff < 0L) {
            ((KeyValueStorage) repository.storage.value).putLong(lastCheckTimeKey, 0L);
        } else if (diff < ConnectivityDiagnosticsScheduler.DIAGNOSTICS_INTERVAL_MS) {
            Logger.d("ConnectivityDiagnostics", "Already waiting for connection");
            return;
        }

        ConnectivityDiagnosticsConfig factory = connectivityChecksFactory;
        // false runs the no-connectivity checks and true runs the slow-connection checks.
        if (!runSlowConnectionDiagnostics) {
            Logger.d("ConnectivityDiagnostics", "Running no connectivity checks");

            Iterable<NoConnectivityCheck> enabledChecks = factory.noConnectivityChecks;
            List<NoConnectivityCheck> snackbarChecks = new ArrayList<>();

            // Keeps the config's order and can drop only APN_ISSUE; every other check is kept
            // unconditionally.
            for (Object checkObj : enabledChecks) {
                NoConnectivityCheck connectionCheck = (NoConnectivityCheck) checkObj;
                ApnIssueDiagnosticConfig apnCheckFilter = factory.apnIssueDiagnosticConfig;
                Intrinsics.checkNotNullParameter(connectionCheck, "connectionCheck");

                // The APN check is skipped on devices listed in the bundled asset; the outcome is stored
                boolean shouldAdd = switch (connectionCheck) {
                    case APN_ISSUE -> {
                        SupportCheck checker = apnCheckFilter.isApnIssueDiagnosticSupported;
                        KeyValueStorage storage = (KeyValueStorage) checker.connectivityDiagnosticsRepository.storage.value;

                        // A decision stored by an earlier run is reused, and the asset is not
                        // opened again.
                        if (storage.contains(apnCheckEnabledKey)) {
                            yield storage.getBoolean(apnCheckEnabledKey, false);
                        }

                        AssetJsonReader assetReader = (AssetJsonReader) checker.assetReader;
                        // If the asset cannot be opened or read, or parses to null, the empty map
                        // stands and the APN check counts as supported.
                        Map blacklist = java.util.Collections.emptyMap();
                        try {
                            InputStream stream = ((ResourceProvider) assetReader.resources).context.getAssets()
                                    .open("apnDiagnosticBlacklistedDevices.json");
                            byte[] bytes = new byte[stream.available()];
                            stream.read(bytes);
                            stream.close();
                            String json = new String(bytes, kotlin.text.Charsets.UTF_8);
                            // The JSON must map upper-case manufacturer names to lists of model
                            // strings. The unchecked casts below throw ClassCastException if the
                            // values have other types.
                            Map parsed = ((JsonParser) assetReader.parser).parse(Map.class, json);
                            if (parsed != null) {
                                blacklist = parsed;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        String manufacturer = Build.MANUFACTURER;
                        Locale locale = Locale.getDefault();
                        // Keys are matched after upper-casing with the default locale; for
                        // example, a manufacturer reported as abc is looked up as ABC.
                        String upperManufacturer = manufacturer.toUpperCase(locale);
                        List<String> models = (List<String>) blacklist.get(upperManufacturer);
                        String blacklistedModel = null;
                        if (models != null) {
                            for (String model : models) {
                                String deviceModel = Build.MODEL;
                                // Both the listed model and Build.MODEL pass through
                                // ApnDiagnosticsChecker.normalize before they are compared, and
                                // the first match stops the search.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(ApnDiagnosticsChecker.normalize(model), ApnDiagnosticsChecker.normalize(deviceModel))) {
                                    blacklistedModel = model;
                                    break;
                                }
                            }
                        }

                        boolean supported = blacklistedModel == null;
                        // The result is stored so later runs reuse it, including a true that was
                        // reached after a failed asset read.
                        storage.putBoolean(apnCheckEnabledKey, supported);
                        yield supported;
                    }
                    default -> true;
                };

                if (shouldAdd) {
                    snackbarChecks.add(connectionCheck);
                }
            }

            ArrayList<ConnectivityCheck> finalChecks = new ArrayList<>(CollectionUtils.sizeOrDefault(snackbarChecks, 10));

            // Each kept enum value maps to exactly one check object from the config, in the same
            // order.
            for (NoConnectivityCheck check : snackbarChecks) {
                ConnectivityCheck snackbarCheck = switch (check) {
                    case AIRPLANE_MODE   -> factory.airplaneModeCheck;
                    case SIM_ABSENT      -> factory.simAbsentDiagnostics;
                    case MOBILE_DATA_DISABLED     -> factory.mobileDataDisabledCheck;
                    case ROAMING_DATA_DISABLED    -> factory.mobileNetworkCheck;
                    case APN_ISSUE       -> factory.connectivityIssueChecker;
                    case APN_ISSUE_LITE  -> factory.systemSignalCheck;
                    // Any constant outside the six handled above throws UnexpectedStateException.
                    default -> throw new UnexpectedStateException();
                };
                finalChecks.add(snackbarCheck);
            }

            showFirstSnackbar(finalChecks);
        } else {
            Logger.d("ConnectivityDiagnostics", "Running slow connection check");

            Iterable<SlowConnectivityCheck> slowChecks = factory.slowConnectivityChecks;
            ArrayList<ConnectivityCheck> snackbarChecks = new ArrayList<>(CollectionUtils.sizeOrDefault(slowChecks, 10));

            for (SlowConnectivityCheck checkObj : slowChecks) {
                // Every slow-connection entry maps to the same second-SIM feedback check, so only
                // the number of entries matters; three entries give a list that holds that one
                // object three times.
                ConnectivityCheck snackbarCheck = factory.secondSimSlowConnectionFeedback;
                snackbarChecks.add(snackbarCheck);
            }

            showFirstSnackbar(snackbarChecks);
        }
    }

    /**
     * Walks the checks in list order and stops at the first whose shouldShow returns true, so
     * later checks are never asked. If no check wants showing, the snackbar field keeps its old
     * value.
     */
    public final void showFirstSnackbar(ArrayList<ConnectivityCheck> checks) {
        Iterator<ConnectivityCheck> iterator = checks.iterator();
        if (iterator != null) {
            while (iterator.hasNext()) {
                ConnectivityCheck current = iterator.next();
                if (current.shouldShow()) {
                    Snackbar snackbarToSet = current.buildSnackbar();

                    // The callback receives this controller and the check that produced the bar.
                    snackbarToSet.addCallback(new DiagnosticsSnackbarCallback(this, current));
                    // Stored so the next runConnectivityDiagnostics call can dismiss it.
                    snackbar = snackbarToSet;

                    break;
                }
            }
        }
    }
}
