/*
 * Hosts an in-app WebView that runs an OpenID Connect login page and drives it through a bound
 * view model. readIntentExtras stores the authorize URL, return-URL regex, exit-confirmation flag
 * and login mode, which onCreate later copies into the model. viewModel, toolbarController and
 * analyticsInterface are not assigned here, so they must be set before onCreate runs;
 * createLoginCall builds the injector for this activity. onCreate configures the WebView, wipes
 * cookies, builds a user agent and then sets the model's userAgent and authorizeUrl, which fires
 * the change listeners it registered earlier. Back presses, pause and resume consult or update the
 * same model.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.ui.common.component.topbar.ColorVariant;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.AbortResultHandler;
import unnamed.LoginComponentImpl;
import unnamed.BindingTask;
import unnamed.ComponentFactory2;
import unnamed.ContentModel;
import unnamed.DeferredFactory;
import unnamed.ExternalUrlHandler;
import unnamed.FailureResumeListener;
import unnamed.FeedbackResultHandler;
import unnamed.FirebaseJsBridge;
import unnamed.Injectable;
import unnamed.Injector;
import unnamed.LayoutResourceIds;
import unnamed.LoginNavigator;
import unnamed.LoginSessionBase;
import unnamed.LoginState;
import unnamed.ModelBinding;
import unnamed.NoOpConstructors;
import unnamed.NuWrapper;
import unnamed.ObservableState;
import unnamed.OpenIdConnectActivityInjector;
import unnamed.OpenIdWebChromeClient;
import unnamed.OpenIdWebViewClient;
import unnamed.Optional;
import unnamed.PropertyChangeForwarder;
import unnamed.TaskDispatcher;
import unnamed.UpgradeAbortAction;
import unnamed.UpgradeAbortHandler;
import unnamed.UserAgentBuilder;
import unnamed.UserAgentChangedHandler;

public class OpenIdConnectActivity extends LoginSessionBase implements Injectable {
    public static final int NO_FLAGS = 0;

    public final LinearInterpolator interpolator = new LinearInterpolator();

    public String authorizeUrl;
    public String returnUrlRegEx;
    public Boolean showExitConfirmation;
    public LoginState loginMode;
    public ValueAnimator progressAnimator;

    public ModelBinding binding;
    public WebView webView;
    public ContentModel viewModel;
    public ExternalUrlHandler webSessionManager;
    public NoOpConstructors toolbarController;
    public FirebaseJsBridge analyticsInterface;

    @Override
    public final void readIntentExtras(final Intent data) {
        authorizeUrl = data.getStringExtra("authorizeUrl");
        returnUrlRegEx = data.getStringExtra("returnUrlRegEx");
        // A missing extra falls back to true, so the exit confirmation is on unless the caller
        // turns it off.
        showExitConfirmation = data.getBooleanExtra("showExitConfirmation", true);
        String loginMode = data.getStringExtra("loginMode");
        Object mode = LoginState.parse(loginMode).value;
        // An unrecognised or absent mode string yields an empty value, which maps to
        // LoginState.DEFAULT, so loginMode is never null after this method.
        this.loginMode = (LoginState) (mode == null ? LoginState.DEFAULT : mode);
        data.getStringExtra("userContext");
        data.getStringExtra("userContext");
    }

    @Override
    public final Injector<? extends Injectable> createLoginCall(final ComponentFactory2 componentFactory) {
        NuWrapper component = new NuWrapper(this);
        // The factory must really be a LoginComponentImpl; any other implementation fails here
        // with ClassCastException.
        LoginComponentImpl collection = (LoginComponentImpl) componentFactory;
        return new OpenIdConnectActivityInjector(collection.appComponentImpl, collection.loginComponentImpl, component);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutResourceIds.activity_novum_login_open_id_connect);
        // The WebView is created in code and added to rootContainer rather than inflated from the
        // layout.
        webView = new WebView(this);
        viewModel.pageLoading.addOnPropertyChangedCallback(new PropertyChangeForwarder(new BindingTask(this, 2)));
        binding.rootContainer.addView(webView);
        binding.setModel(viewModel);
        binding.errorLayout.setState(viewModel.webState);
        setToolbar(binding.errorLayout.toolbar);
        toolbarController.getClass();
        Integer num = ColorVariant.REGULAR.toAttrIconColorRes();
        markFinishing();
        webView.setWebViewClient(new OpenIdWebViewClient(this));
        webView.setWebChromeClient(new OpenIdWebChromeClient(this));
        // These listeners are registered before userAgent and authorizeUrl are set near the end of
        // this method, so those later sets notify them.
        viewModel.userAgent.addOnPropertyChangedCallback(
                new PropertyChangeForwarder(new UserAgentChangedHandler(this)));
        viewModel.authorizeUrl.addOnPropertyChangedCallback(
                new PropertyChangeForwarder(new TaskDispatcher(this, 4)));
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for page script to call the bridge registered below under the name
        // AnalyticsWebInterface.
        settings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE, each login page is fetched from the network instead of from the HTTP
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.addJavascriptInterface(analyticsInterface, "AnalyticsWebInterface");

        ContentModel vm = viewModel;
        // The WebView's default user agent is the base that the model's builder extends below.
        String userAgent = webView.getSettings().getUserAgentString();
        String url = authorizeUrl;
        String regex = returnUrlRegEx;
        Boolean showExitConfirmation = this.showExitConfirmation;
        LoginState loginMode = this.loginMode;
        ObservableState webState = vm.webState;
        vm.userAgentString = userAgent;
        // A null flag counts as true, matching the default in readIntentExtras.
        vm.showExitConfirmation = showExitConfirmation == null || showExitConfirmation;
        vm.loginMode = loginMode;
        // enabled is switched on here and off again after the cookie wipe and deferred resolution,
        // while loading stays true.
        webState.enabled.set(true);
        webState.loading.set(true);
        vm.pageLoading.set(false);
        FailureResumeListener failureResumeListener = (FailureResumeListener) vm.resumeHolder.failureListener;
        // Every login starts with an empty cookie store
        CookieManager manager = CookieManager.getInstance();
        // With a null callback the removal is not awaited; flush then writes the cookie store's
        // current state to persistent storage.
        manager.removeAllCookies(null);
        manager.flush();
        ((DeferredFactory) failureResumeListener.continuation).createDeferred().resolve(null);
        webState.enabled.set(false);
        vm.showExitConfirmation = showExitConfirmation == null || showExitConfirmation;
        // A null regex is compiled as an empty string, so returnUrlPattern is never null; an
        // invalid regex throws PatternSyntaxException here.
        vm.returnUrlPattern = Pattern.compile(regex == null ? "" : regex);
        UserAgentBuilder builder = vm.userAgentBuilder.createUserAgent(vm.userAgentString);
        Object ssoId = vm.userContextProvider.getSsoId().value;
        // With no SSO id, an empty brand is appended.
        builder.appendBrand((String) (ssoId != null ? ssoId : ""));
        String userAgentValue = builder.buildUserAgent();
        ObservableField<String> userAgentField = vm.userAgent;
        userAgentField.set(userAgentValue);
        vm.authorizeUrl.set(url);
        // The callback is enabled and tied to this activity's lifecycle, so while the activity
        // lives it replaces the default back behaviour of finishing the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                ContentModel vm = viewModel;
                LoginNavigator navigator = vm.navigator;
                boolean showExitConfirmation = vm.showExitConfirmation;
                // Without confirmation, back goes straight to the login loader.
                if (!showExitConfirmation) {
                    navigator.navigateToLoginLoader();
                } else {
                    LoginState mode;
                    // Every mode shows the same abort dialog; only the handler applied to its
                    // result differs: FeedbackResultHandler for DEFAULT, UpgradeAbortHandler with
                    // an UpgradeAbortAction for UPGRADE_AUTOLOGIN, AbortResultHandler for any
                    // other mode.
                    if ((mode = vm.loginMode) == LoginState.DEFAULT) {
                        navigator.showAbortConfirmation().done(
                                new FeedbackResultHandler(navigator));
                    } else if (mode == LoginState.UPGRADE_AUTOLOGIN) {
                        Objects.requireNonNull(navigator);
                        UpgradeAbortAction upgradeCallback = new UpgradeAbortAction(navigator);
                        navigator.showAbortConfirmation().done(new UpgradeAbortHandler(navigator, upgradeCallback));
                    } else {
                        navigator.showAbortConfirmation().done(new AbortResultHandler(navigator));
                    }
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Loading is stopped before the WebView is destroyed, and both happen before the bindings
        // that reference the model are released.
        webView.stopLoading();
        webView.destroy();
        binding.unbind();
        binding.errorLayout.unbind();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the children of the model's job are cancelled, not the job itself, so its scope can
        // still start new work after resume.
        kotlinx.coroutines.Job coroutineJob = viewModel.jobHolder.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (coroutineJob != null) {
            Iterator<kotlinx.coroutines.Job> it = coroutineJob.getChildren().iterator();
            while (it.hasNext()) {
                it.next().cancel(null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ContentModel model = viewModel;
        ObservableBoolean debugMode = model.debugMode;
        Optional tweak = model.tweaksHolder.tweakRepository.getTweak(TweakId.LOGIN_4P_DEBUG_MODE);
        Object value;
        // An absent tweak counts as false, so debug mode is off unless the tweak is stored.
        if ((value = tweak.value) == null) {
            value = Boolean.FALSE;
        }
        debugMode.set((Boolean) value);
    }
}
