/*
 * Connects WebView browser events to the shared WebViewPresenter and to injected permission,
 * camera and gallery handlers. Popups are opened through the presenter's browser, and the
 * WebView's transport message is parked in the presenter first. Page titles feed the presenter
 * state and trigger a script that detects the built-in network error page. File chooser requests
 * store result callbacks on the presenter, which the camera or gallery flow later invokes. Console
 * output is cleaned and routed to the logger by severity.
 */
package com.elrefen.web.client

import android.net.Uri
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter
import com.elrefen.messenger.web.location.HandleVideoCapturePermissionsRequestAdapter
import java.io.File
import java.util.regex.Pattern
import unnamed.GeolocationPermissionsHandler
import unnamed.LaunchCameraHandler
import unnamed.LaunchCameraHandlerAdapter
import unnamed.LaunchGalleryHandler
import unnamed.LaunchGalleryHandlerAdapter
import unnamed.VideoCapturePermissionsHandler
import unnamed.WebTransitionConfiguration
import unnamed.WebViewPresenter
import unnamed.AppLogger

/**
 * Each adapter is stored as the matching handler interface, so each adapter type must implement
 * that interface for the assignments below to compile.
 */
class ElrefenWebChromeClient(
    private val webBL: WebViewPresenter,
    geolocationHandler: HandleGeoLocationPermissionsRequestAdapter,
    videoCaptureHandler: HandleVideoCapturePermissionsRequestAdapter,
    cameraHandler: LaunchCameraHandlerAdapter,
    galleryHandler: LaunchGalleryHandlerAdapter,
    private val logger: AppLogger,
) : WebChromeClient() {

    private val geolocationHandler: GeolocationPermissionsHandler = geolocationHandler
    private val videoCaptureHandler: VideoCapturePermissionsHandler = videoCaptureHandler
    private val cameraHandler: LaunchCameraHandler = cameraHandler
    private val galleryHandler: LaunchGalleryHandler = galleryHandler

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        logger.info(TAG,"Browser event ON GEOLOCATION PERMISSIONS SHOW PROMPT received with origin: $origin")

        // The callback is passed on unanswered, so the geolocation handler is responsible for
        // invoking it with the user's decision.
        geolocationHandler.requestGeolocation(origin, callback)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        logger.info(TAG,"Browser event NEW WINDOW (POPUP/TAB) received: ${resultMsg?.data}")
        // Only popups started by a user gesture are honoured. The message is stored on the
        // presenter before the new window opens, so the new window can find it.
        if (isUserGesture) {
            resultMsg?.run {
                webBL.popUpMessageHolder.message = this
                webBL.webBrowser.openNewWindow(
                    WebTransitionConfiguration("about:popup", webBL.navigationCoordinator.stack, null)
                )
            }
        }

        // Returning true tells WebView a window will be created; returning false cancels the
        // request.
        return isUserGesture
    }

    override fun onCloseWindow(view: WebView?) {
        logger.info(TAG, "Browser event CLOSE WINDOW (POPUP/TAB) received")
        // The presenter's browser closes its current window; the view argument is ignored.
        webBL.webBrowser.closeWindow()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // With a greedy regex, "%cHi start-styles color:red end-styles there" becomes "Hi
        // start-styles color:red end-styles there" and then "Hi  there". The regex removes
        // everything from the first start-styles to the last end-styles on one line, and trim only
        // cuts the ends.
        consoleMessage?.run {
            // Strips the console styling markers before logging
            val msg: String? = message()
                ?.replace("%c", "")
                ?.replace(
                    Pattern.compile("start-styles.*end-styles").toRegex(),
                    ""
                )?.trim()
            val message = "level: ${messageLevel()}, message: $msg"
            // LOG, TIP and ERROR go to the injected logger directly. WARNING and DEBUG go through
            // the static Logger with text formatted by the injected logger.
            when (messageLevel()) {
                ConsoleMessage.MessageLevel.LOG,
                ConsoleMessage.MessageLevel.TIP -> logger.info("BrowserConsole", message)
                ConsoleMessage.MessageLevel.WARNING -> Logger.warning(
                    "BrowserConsole",
                    logger.format(message),
                    null
                )
                ConsoleMessage.MessageLevel.DEBUG -> Logger.debug(
                    "BrowserConsole",
                    logger.format(message)
                )
                ConsoleMessage.MessageLevel.ERROR -> logger.error("BrowserConsole", message)
            }
        }

        // Returning true marks every message as handled, including null ones.
        return true
    }

    override fun onReceivedTitle(view: WebView, newTitle: String) {
        logger.info(TAG, "Browser event PAGE TITLE MODIFIED received, title is: $newTitle")
        // Titles starting with these prefixes leave the state alone and skip the error page check.
        if (!newTitle.startsWith("http") && !newTitle.startsWith("about:blank")) {
            // A Fixed title source keeps its title, so neither the update nor the error check
            // runs.
            if (webBL.state.titleSource !is com.elrefen.web.TitleSource.Fixed) {
                // The script only counts comment nodes that are direct children of body. Once both
                // marker comments are found, it tests the body text for a net::ERR code;
                // otherwise, or on any exception, it returns false. Only the exact result string
                // "true" marks an error page.
                webBL.updateState(
                    webBL.state.copy(metadata = webBL.state.metadata.copy(title = newTitle))
                )
                // Checks whether the loaded page is the WebView's built-in network error page
                webBL.webBrowser.evaluateJavascriptExpression(
                    """
                    (function () {
                        try {
                            if (!document.body) {
                                return false;
                            }
                            var upsideDownImageFound = false, errorDescriptionFound = false;
                            for (var i = 0; i < document.body.childNodes.length; i++) {
                                var n = document.body.childNodes[i];
                                if (n.nodeType === Node.COMMENT_NODE) {
                                    if (n.nodeValue === ' Upside down Android ') {
                                        upsideDownImageFound = true;
                                    }
                                    if (n.nodeValue === ' Error description or suggestions ') {
                                        errorDescriptionFound = true;
                                    }
                                }
                                if (upsideDownImageFound && errorDescriptionFound) {
                                    return /net::ERR\w+/.test(document.body.textContent);
                                }
                            }
                            return false;
                        } catch (e) {
                            return false;
                        }
                    })();
                """
                ) { isError ->
                    webBL.pageLoader.setErrorPage(isError == "true")
                }
            }
        }
        // The superclass is called for every title, whether it was accepted or skipped.
        super.onReceivedTitle(view, newTitle)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // If fileChooserParams is null, capture is treated as off and the gallery opens with an
        // empty type list.
        val hasCapture = fileChooserParams?.isCaptureEnabled() ?: false
        // Without a callback there is nothing to answer, so the default behaviour is used.
        if (filePathCallback != null) {
            if (hasCapture) {
                // The camera result is a file path wrapped with Uri.fromFile. The gallery result
                // below is parsed as a URI string. Each chooser replaces any callbacks left on the
                // presenter.
                webBL.onFileSelected = {
                    filePathCallback.onReceiveValue(arrayOf(Uri.fromFile(File(it))))
                }
                // Cancelling answers with an empty array, so WebView still receives a reply.
                webBL.onFileSelectionCancelled = {
                    filePathCallback.onReceiveValue(arrayOf())
                }
                cameraHandler.launchCamera()
            } else {
                val mimeTypes: Array<String> = fileChooserParams?.getAcceptTypes() ?: arrayOf()
                webBL.onFileSelected = {
                    filePathCallback.onReceiveValue(arrayOf(Uri.parse(it)))
                }
                webBL.onFileSelectionCancelled = {
                    filePathCallback.onReceiveValue(arrayOf())
                }
                galleryHandler.launchGallery(mimeTypes)
            }
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
        // Returning true means this client now owns filePathCallback and must answer it.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        request.run {
            logger.info(
                TAG,
                "onPermissionRequest: Request[origin=$origin, resources=${resources.toList()}"
            )
            // Only video capture is handled, and only that resource is granted, even if others
            // were requested. Requests without video capture get neither a grant nor a deny here.
            if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                videoCaptureHandler.requestVideoCapture(
                    onGranted = {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    },
                    onDenied = {
                        request.deny()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Used for this client's own events; console output is logged under "BrowserConsole"
         * instead.
         */
        private const val TAG = "ElrefenWebChromeClient"
    }
}
