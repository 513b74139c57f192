/*
 * Shows the PIN NFE empty-state screen, wires its link and primary buttons, and on creation sends
 * a markNfeAsSeen request through the request runner held by the unlock manager. The screen is
 * reported as PIN_NFE on every resume.
 */
package com.elrefen.securesession.ui.view;

import android.os.Bundle;

import com.lordalin.mistica.emptystate.screen.EmptyStateScreenView;
import com.elrefen.commons.analytics.Screen;

import unnamed.AnalyticsTrackerHolder3;
import unnamed.ApiMethod;
import unnamed.AuthRequest;
import unnamed.ClickHandler2;
import unnamed.FeedbackProvider2;
import unnamed.Injector;
import unnamed.LayoutRes;
import unnamed.LoginContextHolder;
import unnamed.NfeSeenResultHandler;
import unnamed.PinNfeDismissListener;
import unnamed.PinUnlockManager;
import unnamed.PinUnlockManagerProvider;
import unnamed.RequestHandler;
import unnamed.RetryingRequestRunner;
import unnamed.SecureSessionNavigator;
import unnamed.ViewResIds;
import unnamed.AppInjectionComponent;

public class PinNfeActivity extends AuthRequest {
  public FeedbackProvider2 navigator;
  public SecureSessionNavigator linkHandler;
  public PinUnlockManagerProvider viewModelHolder;
  public AnalyticsTrackerHolder3 presenterHolder;

  @Override public final Injector<PinNfeActivity> createInjector(AppInjectionComponent component) {
    return ((RequestHandler) component).handle(new LoginContextHolder(this));
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.screen_pin_nfe);
    // The cast assumes screen_pin_nfe holds an EmptyStateScreenView under this id; setContentView
    // must come first, or findViewById returns null.
    EmptyStateScreenView layout = (EmptyStateScreenView) findViewById(ViewResIds.pin_nfe_empty_state);
    layout.setLinkButtonOnClick(new PinNfeDismissListener(this));
    layout.setPrimaryButtonOnClick(new ClickHandler2(this, 1));
    RetryingRequestRunner apiClient = ((PinUnlockManager) viewModelHolder.manager).unlockRecorder.context;
    ApiMethod markNfeAsSeen = new ApiMethod(24, "Securesessionlock", "3", "markNfeAsSeen");
    // The request is sent on each onCreate, so a recreated activity sends it again; its result
    // goes to NfeSeenResultHandler.
    apiClient.requestPromise(markNfeAsSeen, null).done(new NfeSeenResultHandler());
  }

  @Override public final void onResume() {
    super.onResume();
    getScreenAwareView().trackScreen(Screen.PIN_NFE);
  }
}
