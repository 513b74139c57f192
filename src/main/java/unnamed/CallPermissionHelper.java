package unnamed;

/**
 * The call permission helper of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallPermissionHelper {
    public final CallPermissionChecker callPermissionChecker;
    public final DialerHelper dialerHelper;
    public final ActivityPermissionRequester activityPermissionRequester;
    public final CallStateReader callStateReader;

    public CallPermissionHelper(CallPermissionChecker callPermissionChecker, DialerHelper dialerHelper, ActivityPermissionRequester activityPermissionRequester, CallStateReader callStateReader) {
        this.callPermissionChecker = callPermissionChecker;
        this.dialerHelper = dialerHelper;
        this.activityPermissionRequester = activityPermissionRequester;
        this.callStateReader = callStateReader;
    }
}
