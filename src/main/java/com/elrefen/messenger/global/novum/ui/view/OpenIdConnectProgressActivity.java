/*
 * Shows a loading screen while a login request runs, built from the returnUrl extra and a stored
 * PKCE code verifier. readIntentExtras stores the return URL and the mode flags. onCreate binds
 * OpenIdConnectProgressViewModel, plays a header fade and a sequence of loading-message animations
 * unless in escalation mode, and prepares the model and its login coordinator. It then builds the
 * login promise, whose success, completion and failure go to navigator and model handlers.
 * onDestroy cancels that promise and detaches the animation listeners, and onResume tracks the
 * screen and refreshes the debug flag.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.deferred.ChainedPromise;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.PromiseChainsKotlinKt;
import com.elrefen.deferred.PromiseDispatchersKt;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.security.SecureRandom;
import java.util.Objects;

import unnamed.LoginComponentImpl;
import unnamed.ActivityInjectorComponent;
import unnamed.ArrayResourceIds;
import unnamed.BooleanInverterFunction;
import unnamed.AttrResourceIds;
import unnamed.Callback;
import unnamed.ResultCallback;
import unnamed.ChainedPromiseHandler;
import unnamed.ComponentFactory2;
import unnamed.DeferredFactory;
import unnamed.FailureResult;
import unnamed.Injectable;
import unnamed.Injector;
import unnamed.LabeledText;
import unnamed.LayoutResourceIds;
import unnamed.LoadingMessageHelper;
import unnamed.LoginCompletionHandler;
import unnamed.LoginError;
import unnamed.LoginFailureHandler;
import unnamed.LoginFailureMapper;
import unnamed.LoginFlowCoordinator;
import unnamed.LoginNavigator;
import unnamed.LoginRequestCreator;
import unnamed.LoginRequestFactory;
import unnamed.LoginResponseHandler;
import unnamed.LoginResultMapper;
import unnamed.LoginSessionBase;
import unnamed.LoginState;
import unnamed.MainNavigator;
import unnamed.NuWrapper;
import unnamed.ObservableBinder;
import unnamed.OpenIdConnectProgressViewModel;
import unnamed.OpenIdLoginTask;
import unnamed.Optional;
import unnamed.ProgressAnimatorListener;
import unnamed.ProgressMessage;
import unnamed.ProgressScreenBinding;
import unnamed.WindowColorizer;
import unnamed.ThemeAttrs;

public class OpenIdConnectProgressActivity extends LoginSessionBase implements Injectable {
    public static final int DEFAULT_FLAGS = 0;

    public String returnUrl;
    public boolean returnToStart;
    public Boolean isEscalationMode;
    public Boolean isLoginFromAnonymousAccessMode;
    public String[] loadingMessages;
    /**
     * Only ever used modulo loadingMessages.length, so it keeps counting past the end of the
     * array.
     */
    public int messageIndex;
    public AnimatorSet messageAnimations;

    public OpenIdConnectProgressViewModel viewModel;
    public LoadingMessageHelper loadingMessageHelper;

    public ProgressScreenBinding binding;

    @Override
    public final void readIntentExtras(final Intent data) {
        returnUrl = data.getStringExtra("returnUrl");
        returnToStart = data.getBooleanExtra("extra_return_to_start", false);
        isEscalationMode = data.getBooleanExtra("isEscalationMode", false);
        isLoginFromAnonymousAccessMode = data.getBooleanExtra("isLoginFromAnonymousAccessMode", false);
    }

    @Override
    public final Injector<? extends Injectable> createLoginCall(final ComponentFactory2 componentFactory) {
        NuWrapper component = new NuWrapper(this);
        LoginComponentImpl collection = (LoginComponentImpl) componentFactory;
        return new ActivityInjectorComponent(collection.appComponentImpl, collection.loginComponentImpl,
                component);
    }

    /**
     * Advances first, then wraps. With four messages and a random start of 3, the first call shows
     * index (3+1)%4 = 0. It needs a non-empty loadingMessages, which onCreate checks before its
     * first call.
     */
    public final void showNextLoadingMessage() {
        ++messageIndex;
        String msg = loadingMessages[messageIndex % loadingMessages.length];
        binding.loadingLayout.messageText.setText(msg);
        binding.loadingLayout.messageText.sendAccessibilityEvent(8);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutResourceIds.activity_novum_login_open_id_connect_progress);
        binding.setModel(viewModel);
        // Escalation mode skips the header fade and all message animation. A null flag counts as
        // not escalation.
        if (isEscalationMode == null || !isEscalationMode) {
            ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(binding.loadingLayout.headerView, "alpha", 0.0f, 1.0f)
                    .setDuration(600);
            fadeInAnimation.setStartDelay(100);
            AnimatorSet firstRegistrationAnimation = new AnimatorSet();
            loadingMessages = getResources()
                    .getStringArray(ArrayResourceIds.novum_login_loading_messages);
            messageAnimations = new AnimatorSet();
            // With an empty message array no message animation is built, and messageAnimations
            // stays an empty set that plays after the header fade.
            if (loadingMessages.length > 0) {
                loadingMessageHelper.getClass();
                // A random starting point. Because showNextLoadingMessage increments before
                // reading, the first message shown is the one after this index.
                messageIndex = new SecureRandom().nextInt(loadingMessages.length);
                Point size = new Point();
                getWindowManager().getDefaultDisplay().getSize(size);
                // Messages slide in from one full screen width to the right and leave by the same
                // distance to the left.
                int width = size.x;
                TextView msgTxt = binding.loadingLayout.messageText;
                AnimatorSet msgEnterAnimation = new AnimatorSet();
                Animator enterFadeAnimation = ObjectAnimator.ofFloat(msgTxt, "alpha", 0.0f, 1.0f)
                        .setDuration(600);
                enterFadeAnimation.setStartDelay(200);
                msgEnterAnimation
                        .playTogether(ObjectAnimator.ofFloat(msgTxt, "translationX", width, 0)
                                        .setDuration(800L),
                                enterFadeAnimation);
                ValueAnimator pauseAnim = ValueAnimator.ofInt(0)
                        .setDuration(2000L);
                AnimatorSet exitAnim = new AnimatorSet();
                exitAnim.playTogether(ObjectAnimator
                                .ofFloat(msgTxt, View.TRANSLATION_X, 0, -width)
                                .setDuration(800L),
                        ObjectAnimator.ofFloat(msgTxt, "alpha", 1.0f, 0.0f)
                                .setDuration(600L));
                ValueAnimator pauseBeforeRepeatAnim = ValueAnimator.ofInt(0)
                        .setDuration(200L);
                // One cycle takes 3800 ms: 800 ms to enter (the fade's 200 ms delay plus 600 ms
                // matches the 800 ms slide), a 2000 ms hold, 800 ms to exit and a 200 ms gap.
                messageAnimations.playSequentially(msgEnterAnimation, pauseAnim, exitAnim,
                        pauseBeforeRepeatAnim);
                messageAnimations.addListener(new ProgressAnimatorListener(this));
                showNextLoadingMessage();
            }
            // The header fades in over 600 ms after a 100 ms delay, and only then does the message
            // set start.
            firstRegistrationAnimation.playSequentially(fadeInAnimation, messageAnimations);
            firstRegistrationAnimation.start();
        }
        WindowColorizer.apply(this, ThemeAttrs.resolveColor(this, AttrResourceIds.colorLoadingScreenTextPrimary));
        OpenIdConnectProgressViewModel viewModel = this.viewModel;
        String returnUrl = this.returnUrl;
        boolean returnToStart = this.returnToStart;
        Boolean isEscalationMode = this.isEscalationMode;
        boolean isEscalation;
        // Both Boolean flags treat null as false.
        if (isEscalationMode != null && isEscalationMode) {
            isEscalation = true;
        } else {
            isEscalation = false;
        }
        isEscalationMode = this.isLoginFromAnonymousAccessMode;
        int anonymousAccess;
        if (isEscalationMode != null && isEscalationMode) {
            anonymousAccess = 1;
        } else {
            anonymousAccess = 0;
        }
        LoginFlowCoordinator coordinator = viewModel.loginCoordinator;
        viewModel.returnToStart = returnToStart;
        viewModel.isEscalation.set(isEscalation);
        // Loading messages are shown only outside escalation.
        viewModel.showLoadingMessages.set(!isEscalation);

        // Reset loading
        ObservableBoolean b = viewModel.loading;
        b.set(false);
        ObservableBoolean[] visibilityProperties = {b};
        BooleanInverterFunction observableHub = new BooleanInverterFunction();
        ObservableBinder hub = new ObservableBinder(observableHub, visibilityProperties);
        // progressVisible is tied to loading through a BooleanInverterFunction, and loading is
        // reset to false first.
        hub.bind(viewModel.progressVisible);

        ProgressMessage message = ProgressMessage.FEEDBACK;
        viewModel.requestName.set("Request login");
        viewModel.returnUrl.set(returnUrl);

        // Escalation wins when both flags are set. With neither flag, coordinator.loginMode keeps
        // its current value.
        if (isEscalation) {
            coordinator.loginMode = LoginState.ESCALATION;
        } else if (anonymousAccess != 0) {
            coordinator.loginMode = LoginState.LOGIN_FROM_ANONYMOUS_ACCESS;
        }

        DeferredFactory deferredFactory = coordinator.deferredFactory;
        String regToken = coordinator.pkceProvider.takeCodeVerifier();
        Promise promise;
        // Without a stored PKCE code verifier (taken once) the login fails immediately with NO_TOKEN
        // and no request is made.
        if (regToken == null) {
            promise = deferredFactory.createDeferred().reject(LoginError.NO_TOKEN);
        } else {
            // The task's promise passes through ChainedPromiseHandler.pipeFailure. Successes go to
            // LoginResponseHandler with the request creator and the deferred, and failures reject
            // the deferred directly. The deferred's value is then mapped by LoginResultMapper and
            // its error by LoginFailureMapper, so this branch and the NO_TOKEN branch both end in
            // one promise.
            OpenIdLoginTask task = new OpenIdLoginTask(coordinator, returnUrl, regToken);
            LoginRequestFactory factory = new LoginRequestFactory(coordinator.dependencyHolder.dependency);
            Objects.requireNonNull(factory);
            LoginRequestCreator request = new LoginRequestCreator(factory);
            Deferred deferred = deferredFactory.createDeferred();
            Promise andThen = ChainedPromiseHandler.pipeFailure(task.getPromise(), new ChainedPromiseHandler(coordinator, 3, task));
            andThen.done(new LoginResponseHandler(coordinator, request, deferred));
            andThen.fail((ResultCallback<Object>) result -> deferred.reject(result));
            promise = PromiseDispatchersKt.mapError(PromiseChainsKotlinKt.map(deferred, ExecutionContext.DIRECT, new LoginResultMapper()), ExecutionContext.DIRECT, new LoginFailureMapper(coordinator));
        }
        // Stored on the model so that onDestroy can cancel it.
        viewModel.loginPromise = promise;
        LoginNavigator navigator = viewModel.navigator;
        Objects.requireNonNull(navigator);
        // Success goes to MainNavigator, the outcome either way goes to
        // LoginCompletionHandler.onResult, and failure goes to LoginFailureHandler.
        promise.done(new MainNavigator(navigator));
        promise.always(new LoginCompletionHandler(viewModel)::onResult, null);
        promise.fail(new LoginFailureHandler(viewModel, 0));

        // An enabled callback that does nothing consumes back presses, so the back button does not
        // leave this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                OpenIdConnectProgressActivity
                        .this.viewModel.getClass();
            }
        });
    }

    @Override
    public final void onDestroy() {
        binding.unbind();
        Promise<LabeledText, LoginError, ProgressMessage> loginPromise = viewModel.loginPromise;
        // Null only if onCreate never assigned a promise. Otherwise a login still pending when the
        // screen goes away is cancelled.
        if (loginPromise != null) {
            loginPromise.cancel();
        }
        Animator messageAnimations = this.messageAnimations;
        // messageAnimations is null in escalation mode because onCreate never creates it there.
        // Removing its listeners stops the set from calling back into this destroyed activity.
        if (messageAnimations != null) {
            messageAnimations.removeAllListeners();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        OpenIdConnectProgressViewModel viewModel = this.viewModel;
        viewModel.analytics.getClass();
        // Records the loading screen on every resume, not only on first display.
        viewModel.screenTracker.trackScreen(Screen.LOGIN_LOADING);
        ObservableBoolean debugMode = viewModel.debugMode;
        // The same debug tweak as the sign-in screen uses. An absent value turns debug mode off.
        Optional tweak = viewModel.tweaksHolder.tweakRepository.getTweak(TweakId.LOGIN_4P_DEBUG_MODE);
        Object value;
        if ((value = tweak.value) == null) {
            value = Boolean.FALSE;
        }
        debugMode.set((Boolean) value);
    }
}
