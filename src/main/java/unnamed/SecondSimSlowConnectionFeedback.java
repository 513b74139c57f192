/*
 * Decides whether to show a slow-connection snackbar for a phone that uses its second SIM slot,
 * and builds that snackbar. shouldShow needs all of the following: a mobile connection,
 * phone-state permission, several SIM slots, slot 0 not allowed and slot 1 allowed, and a network
 * type that the mapping table turns into 1 or 2. It also needs the stored show time to be more
 * than WEEK_MILLIS old or in the future. buildSnackbar writes the current time under the same key
 * that shouldShow reads. The two methods therefore form a rate limit: building the snackbar starts
 * the next waiting period.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import android.net.NetworkInfo;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.network.MobileNetworkType;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import kotlin.jvm.internal.Intrinsics;

public final class SecondSimSlowConnectionFeedback implements ConnectivityCheck {
    public final ConnectionMonitor connectionMonitor;
    public final SimInSlot2ConnectionSlowChecker isSimInSlot2ConnectionSlow;
    public final FeedbackPresenter showSlowConnectionFeedback;
    public final TimeProvider timeProvider;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;

    public SecondSimSlowConnectionFeedback(
            ConnectionMonitor connectionMonitor,
            SimInSlot2ConnectionSlowChecker isSimInSlot2ConnectionSlow,
            FeedbackPresenter showSlowConnectionForSimInSlot2Feedback,
            TimeProvider timeProvider,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository) {
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(isSimInSlot2ConnectionSlow, "isSimInSlot2ConnectionSlow");
        Intrinsics.checkNotNullParameter(showSlowConnectionForSimInSlot2Feedback, "showSlowConnectionForSimInSlot2Feedback");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        this.connectionMonitor = connectionMonitor;
        this.isSimInSlot2ConnectionSlow = isSimInSlot2ConnectionSlow;
        this.showSlowConnectionFeedback = showSlowConnectionForSimInSlot2Feedback;
        this.timeProvider = timeProvider;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    }

    @Override
    public final boolean shouldShow() {
        // The checks are nested, so any failed condition falls through to the final false.
        if (this.connectionMonitor.isMobile()) {
            SimInSlot2ConnectionSlowChecker checker = this.isSimInSlot2ConnectionSlow;
            SimSlotAllowlistChecker simSlots = checker.simSlotStateProvider;
            // Phone-state permission is checked before any telephony query. The condition holds
            // only when isSimSlotAllowed is false for index 0 and true for index 1.
            if (checker.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")
                    && checker.dualSimSupport.hasMultipleSlots() && !simSlots.isSimSlotAllowed(0) && simSlots.isSimSlotAllowed(1)) {
                TelephonyStatus detector = checker.networkTypeDetector;
                NetworkInfo info = detector.networkStatus.getActiveNetworkInfo();
                // 0 means no active network, 1 to 7 are the types named in the log line below
                int connectionType;
                if (info != null) {
                    // In Android's connectivity types, 0 is mobile and 1 is Wi-Fi, which gives
                    // connection type 6. Any other type gives 7.
                    int type = info.getType();
                    if (type != 0) {
                        if (type != 1) {
                            connectionType = 7;
                        } else {
                            connectionType = 6;
                        }
                    } else if (detector.condition.invoke()) {
                        MobileNetworkType mobileType;
                        // Raw telephony codes are grouped into generations. Codes not listed, such
                        // as 19 or anything above 20, fall to OTHER. For example, code 13 gives
                        // MOBILE_4G and then connection type 3.
                        switch (detector.telephonyManager.getNetworkType()) {
                            case 0:
                                mobileType = MobileNetworkType.OTHER;
                                break;
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                            case 16:
                                mobileType = MobileNetworkType.MOBILE_2G;
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                mobileType = MobileNetworkType.MOBILE_3G;
                                break;
                            case 13:
                            case 18:
                                mobileType = MobileNetworkType.MOBILE_4G;
                                break;
                            case 20:
                                mobileType = MobileNetworkType.MOBILE_5G;
                                break;
                            default:
                                mobileType = MobileNetworkType.OTHER;
                                break;
                        }
                        // Generations 2G to 5G become 1 to 4 and OTHER becomes 5. An enum value
                        // not listed here throws.
                        switch (mobileType) {
                            case MOBILE_2G:
                                connectionType = 1;
                                break;
                            case MOBILE_3G:
                                connectionType = 2;
                                break;
                            case MOBILE_4G:
                                connectionType = 3;
                                break;
                            case MOBILE_5G:
                                connectionType = 4;
                                break;
                            case OTHER:
                                connectionType = 5;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        connectionType = 5;
                    }
                } else {
                    connectionType = 0;
                }
                String typeName;
                // The name is used only in the debug log. No active network logs as null.
                if (connectionType != 0) {
                    switch (connectionType) {
                        case 1:
                            typeName = "MOBILE_2G";
                            break;
                        case 2:
                            typeName = "MOBILE_3G";
                            break;
                        case 3:
                            typeName = "MOBILE_4G";
                            break;
                        case 4:
                            typeName = "MOBILE_5G";
                            break;
                        case 5:
                            typeName = "MOBILE_OTHER";
                            break;
                        case 6:
                            typeName = "WIFI";
                            break;
                        case 7:
                            typeName = "OTHER";
                            break;
                        default:
                            throw null;
                    }
                } else {
                    typeName = null;
                }
                Logger.d("ConnectivityDiagnostics", "Network type detected: " + typeName);
                int mappedType;
                // No active network gives -1, which never passes the 1-or-2 check below.
                if (connectionType == 0) {
                    mappedType = -1;
                } else {
                    int[] mapping = SimInSlot2ConnectionSlowChecker.WhenMappings.connectionTypeMapping;
                    if (connectionType == 0) {
                        throw null;
                    }
                    // The table is indexed from zero, so connection type 1 reads entry 0. For
                    // example, Wi-Fi (6) reads entry 5.
                    connectionType--;
                    mappedType = mapping[connectionType];
                }
                // Only mapped values 1 and 2 can lead to showing the feedback. Every other value
                // returns false without touching storage.
                if (mappedType == 1 || mappedType == 2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    ConnectivityDiagnosticsRepository repository = this.connectivityDiagnosticsRepository;
                    KeyValueStorage store = (KeyValueStorage) repository.storage.value;
                    ValueWrapper key = MedalliaKeys.SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP;
                    // A missing timestamp reads as 0, so elapsed equals the current epoch time.
                    // That exceeds WEEK_MILLIS, so the first check passes.
                    long elapsed = currentTimeMillis - store.getLong(key, 0L);
                    if (elapsed < 0L) {
                        // the stored time lies in the future: reset it
                        ((KeyValueStorage) repository.storage.value).putLong(key, 0L);
                        // After the reset the feedback shows at once instead of waiting for the
                        // clock to pass the stored time.
                        return true;
                    }
                    // The comparison is strict: if exactly WEEK_MILLIS has elapsed, the method
                    // still returns false.
                    if (elapsed > TimeConstants2.WEEK_MILLIS) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Snackbar buildSnackbar() {
        // The show time is written before anything else, so it is recorded even if building or
        // showing the snackbar throws.
        long currentTimeMillis = System.currentTimeMillis();
        ((KeyValueStorage) this.connectivityDiagnosticsRepository.storage.value).putLong(MedalliaKeys.SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP, currentTimeMillis);
        Object[] formatArgs = new Object[1];
        FeedbackPresenter feedback = this.showSlowConnectionFeedback;
        // A view tracking event is sent each time the snackbar is built, not only when shouldShow
        // returned true.
        EventDispatchHelper.dispatchEvent("stop_call", "dual_sim_secondary_slot", "view", 8, feedback.trackingInfo.tracker);
        ResourceProvider strings = feedback.stringProvider;
        int connectivity_sim_in_slot_two = AppStrings.connectivity_sim_in_slot_two;
        // The brand name string fills the single format argument of the slot-two message.
        formatArgs[0] = strings.getString(AppStrings.novum_brand_name);
        String message = strings.getFormattedString(connectivity_sim_in_slot_two, formatArgs);
        // The snackbar is created and shown with the short length in one call, and the same
        // snackbar is returned.
        return feedback.snackbarFactory.create(message).show(com.lordalin.mistica.feedback.SnackbarLength.SHORT);
    }
}
