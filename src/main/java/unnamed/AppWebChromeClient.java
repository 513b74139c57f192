/*
 * Receives WebView chrome callbacks and routes them to the presenter, the permission helpers and
 * the logger. Console output is cleaned and logged at a level matched to its severity, while
 * popups, window closing and page titles go to the presenter's browser and state. Geolocation and
 * camera requests are first checked against device location state or the requested resources, then
 * passed to permission handlers with callbacks that carry the original WebView callback. File
 * chooser requests store result and cancel handlers wrapping the WebView callback on the shared
 * presenter, then start either capture or the chooser.
 */
package unnamed;

import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elrefen.commons.log.Logger;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppWebChromeClient extends WebChromeClient {
    /**
     * Used on the non-capture path of onShowFileChooser, where it receives the accept types
     * through openChooser.
     */
    public final ContactPickerBridge fileChooserHandler;
    /**
     * Used on the capture path of onShowFileChooser through requestCapture.
     */
    public final ShareHandler fileChooserPermissions;
    public final AppLogger logger;
    public final WebNavigationPermissionHolder cameraPermissions;
    public final LocationPermissionRequester locationPermissions;
    public final WebViewPresenter webBL;

    /**
     * Only the presenter and logger are checked for null; the four helper arguments are stored as
     * given.
     */
    public AppWebChromeClient(WebViewPresenter webViewPresenter, LocationPermissionRequester locationPermissions, WebNavigationPermissionHolder cameraPermissions, ShareHandler fileChooserPermissions, ContactPickerBridge fileChooserHandler, AppLogger logger) {
        super();
        // The parameter checks run first, so null arguments fail before any state is set.
        Intrinsics.checkNotNullParameter(webViewPresenter, "webBL");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.webBL = webViewPresenter;
        this.locationPermissions = locationPermissions;
        this.cameraPermissions = cameraPermissions;
        this.fileChooserPermissions = fileChooserPermissions;
        this.fileChooserHandler = fileChooserHandler;
        this.logger = logger;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        this.logger.info("ElrefenWebChromeClient", "Browser event CLOSE WINDOW (POPUP/TAB) received");
        this.webBL.webBrowser.closeWindow();
    }

    /**
     * Always returns true, which tells WebView the message was consumed, and a null message
     * returns at once without logging.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String str;
        String obj;
        if (consoleMessage == null) {
            return true;
        }
        String message = consoleMessage.message();
        if (message != null) {
            // Strip console styling markers before logging
            String k = UrlUtils.replace(message, "%c", "");
            // The greedy .* removes everything from the first start-styles to the last end-styles
            // on the same line, so "Hi start-styles a end-styles b end-styles" leaves "Hi " before
            // trimming.
            Pattern compile = Pattern.compile("start-styles.*end-styles");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(k).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            obj = StringUtils.trim(replaceAll).toString();
        } else {
            obj = null;
        }
        // When the text was null the line reads "message: null", and the level appears as its enum
        // name.
        str = "level: " + consoleMessage.messageLevel() + ", message: " + obj;
        ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
        if (messageLevel != null) {
            // The table turns the level's ordinal into a fixed case number: TIP and LOG log at
            // info, ERROR through the logger's error, and DEBUG as verbose. A level absent from
            // the table reads as 0 and reaches the throwing default branch, while a null level
            // skips logging entirely.
            switch (WhenMappings.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[messageLevel.ordinal()]) {
                case 1:
                case 2:
                    this.logger.info("BrowserConsole", str);
                    break;
                case 3:
                    this.logger.getClass();
                    Intrinsics.checkNotNullParameter(str, "message");
                    Logger.error("BrowserConsole", this.logger.format(str));
                    break;
                case 4:
                    this.logger.error("BrowserConsole", str);
                    break;
                case 5:
                    this.logger.getClass();
                    Intrinsics.checkNotNullParameter(str, "message");
                    Logger.verbose("BrowserConsole", this.logger.format(str));
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
        }
        return true;
    }

    /**
     * The last boolean is WebView's user-gesture flag and is also the return value, so only popups
     * opened by a user gesture are accepted; returning true tells WebView a window will be
     * supplied through the message.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        String str = "Browser event NEW WINDOW (POPUP/TAB) received: " + String.valueOf(message != null ? message.getData() : null);
        this.logger.info("ElrefenWebChromeClient", str);
        if (z2 && message != null) {
            WebViewPresenter webViewPresenter = this.webBL;
            PendingMessageHolder popupMessageHolder = webViewPresenter.popupMessageHolder;
            // The result message is stored on the presenter before openNewWindow is called, so it
            // is already in place when the about:popup window is set up with the current window
            // settings.
            popupMessageHolder.message = message;
            webViewPresenter.webBrowser.openNewWindow(new BrowserWindowRequest("about:popup", webViewPresenter.windowSettings.getCurrent(), null));
        }
        return z2;
    }

    /**
     * Denies at once when device location is off; otherwise the origin and WebView callback go
     * into the LOCATION permission request, whose callback answers later.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        Intrinsics.checkNotNullParameter(str, "origin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.logger.info("ElrefenWebChromeClient", "Browser event ON GEOLOCATION PERMISSIONS SHOW PROMPT received with origin: ".concat(str));
        LocationPermissionRequester requester = this.locationPermissions;
        LocationManagerWrapper locationManagerWrapper = requester.locationManagerWrapper;
        boolean locationEnabled;
        // Any exception while reading the location state, including a failed cast of the wrapped
        // manager, counts as location disabled.
        try {
            LocationManager locationManager = (LocationManager) locationManagerWrapper.locationManager;
            int sdkMarker = LocationManagerHelper.sdkMarker;
            // From Android 9 the system-wide location switch is read directly; on older versions
            // location counts as enabled when either the network or the GPS provider is on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationEnabled = LocationManagerHelper.Api28.isLocationEnabled(locationManager);
            } else if (locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
                locationEnabled = true;
            } else {
                locationEnabled = false;
            }
        } catch (Exception e) {
            Logger.warn("LocationManagerWrapper", "Location disabled due to the error " + e.getMessage());
            locationEnabled = false;
        }
        if (!locationEnabled) {
            // The arguments are origin, allow and retain: access is denied and WebView is asked to
            // keep that decision.
            callback.invoke(str, false, true);
        } else {
            requester.permissionHandler.request(PermissionType.LOCATION, new LocationPermissionCallback(callback, str, requester));
        }
    }

    /**
     * Only requests whose resources include video capture reach the camera permission flow; any
     * other request is only logged by this method.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        Intrinsics.checkNotNullParameter(permissionRequest, "request");
        Uri origin = permissionRequest.getOrigin();
        String[] resources = permissionRequest.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        List resourceList = ArrayUtils.toList(resources);
        String str = "onPermissionRequest: Request[origin=" + origin + ", resources=" + resourceList;
        this.logger.info("ElrefenWebChromeClient", str);
        String[] requestedResources = permissionRequest.getResources();
        Intrinsics.checkNotNullExpressionValue(requestedResources, "getResources(...)");
        if (ArrayUtils.contains(requestedResources, "android.webkit.resource.VIDEO_CAPTURE")) {
            // Both actions wrap the same request and differ only by the index passed with them;
            // the camera callback receives both together with the holder.
            WebPermissionAction webPermissionAction = new WebPermissionAction(permissionRequest, 0);
            RequestAction requestAction = new RequestAction(permissionRequest, 1);
            WebNavigationPermissionHolder webNavigationPermissionHolder = this.cameraPermissions;
            webNavigationPermissionHolder.permissionHandler.request(PermissionType.CAMERA, new CameraPermissionCallback(webPermissionAction, requestAction, webNavigationPermissionHolder));
        }
    }

    /**
     * Titles starting with "http" or "about:blank" (case-sensitive) are ignored, as are all titles
     * while the page status is Fixed. Otherwise the header title is updated and the page is
     * checked for an error page, and the superclass call runs in every case.
     */
    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "newTitle");
        this.logger.info("ElrefenWebChromeClient", "Browser event PAGE TITLE MODIFIED received, title is: ".concat(str));
        if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "about:blank", false)) {
            WebViewPresenter webViewPresenter = this.webBL;
            WebViewState state = webViewPresenter.state;
            if (!(state.status instanceof PageStatus.Fixed)) {
                // The header is copied with the new title, and the state copy then swaps in that
                // header before setState publishes it.
                HeaderConfig header = HeaderConfig.copyWith(state.header, null, null, null, null, null, null, str, null, null, null, 130559);
                // The script evaluated after this update scans only the body's direct child
                // comment nodes for two marker comments, and once both are seen returns whether
                // the body text matches net::ERR followed by word characters, e.g.
                // net::ERR_NAME_NOT_RESOLVED. A missing body or any script error yields false, and
                // ErrorPageCheckCallback receives the result together with the presenter.
                webViewPresenter.setState(WebViewState.copyWith(webViewPresenter.state, null, header, null, null, 13));
                // Detects whether the page is the WebView's built-in network error page
                webViewPresenter.webBrowser.evaluateJavascriptExpression("\n                    (function () {\n                        try {\n                            if (!document.body) {\n                                return false;\n                            }\n                            var upsideDownImageFound = false, errorDescriptionFound = false;\n                            for (var i = 0; i < document.body.childNodes.length; i++) {\n                                var n = document.body.childNodes[i];\n                                if (n.nodeType === Node.COMMENT_NODE) {\n                                    if (n.nodeValue === ' Upside down Android ') {\n                                        upsideDownImageFound = true;\n                                    }\n                                    if (n.nodeValue === ' Error description or suggestions ') {\n                                        errorDescriptionFound = true;\n                                    }\n                                }\n                                if (upsideDownImageFound && errorDescriptionFound) {\n                                    return /net::ERR\\w+/.test(document.body.textContent);\n                                }\n                            }\n                            return false;\n                        } catch (e) {\n                            return false;\n                        }\n                    })();\n                ",
                        new ErrorPageCheckCallback(webViewPresenter));
            }
        }
        super.onReceivedTitle(webView, str);
    }

    /**
     * Returns true whenever a WebView callback is given, meaning the app then owns answering it
     * through the result or cancel handler; with no callback the default behaviour applies.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Missing params count as no capture.
        boolean z = fileChooserParams != null && fileChooserParams.isCaptureEnabled();
        if (valueCallback != null) {
            WebViewPresenter webViewPresenter = this.webBL;
            if (z) {
                CaptureResultCallback captureResultCallback = new CaptureResultCallback(valueCallback);
                IndexedCallbackAction cancelAction = new IndexedCallbackAction(valueCallback, 1);
                // Both handlers are fields on the shared presenter, so a new chooser request
                // replaces any handlers left from an earlier one.
                webViewPresenter.fileResultHandler = captureResultCallback;
                webViewPresenter.fileCancelHandler = cancelAction;
                this.fileChooserPermissions.requestCapture();
                return true;
            }
            String[] acceptTypes;
            // Absent params or absent accept types become an empty array, so openChooser never
            // receives null.
            if (fileChooserParams == null || (acceptTypes = fileChooserParams.getAcceptTypes()) == null) {
                acceptTypes = new String[0];
            }
            IndexedResultAction resultAction = new IndexedResultAction(valueCallback, 1);
            IndexedCancelAction chooserCancelAction = new IndexedCancelAction(valueCallback, 2);
            webViewPresenter.fileResultHandler = resultAction;
            webViewPresenter.fileCancelHandler = chooserCancelAction;
            this.fileChooserHandler.openChooser(acceptTypes);
            return true;
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    /**
     * Maps each console level's ordinal to a fixed case number for the switch in onConsoleMessage;
     * each entry is wrapped so a level absent at run time leaves its slot at 0 instead of failing
     * class setup.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

        static {
            int[] is = new int[ConsoleMessage.MessageLevel.values().length];
            try {
                is[ConsoleMessage.MessageLevel.TIP.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[ConsoleMessage.MessageLevel.LOG.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = is;
        }
    }
}
