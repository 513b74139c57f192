package com.elrefen.securesession.ui.view;

import android.os.Bundle;

import com.lordalin.mistica.emptystate.screen.EmptyStateScreenView;
import com.elrefen.commons.analytics.Screen;

import unnamed.AnalyticsTrackerHolder3;
import unnamed.ApiClient;
import unnamed.ApiMethod;
import unnamed.ApiRequest;
import unnamed.AuthRequest;
import unnamed.ClickHandler2;
import unnamed.ComponentSupplier;
import unnamed.FeedbackProvider2;
import unnamed.Injector;
import unnamed.LayoutResIds;
import unnamed.LoginContextHolder;
import unnamed.NfeSeenResultHandler;
import unnamed.PinNfeDismissListener;
import unnamed.PinUnlockManager;
import unnamed.PinUnlockManagerHolder;
import unnamed.RequestHandler;
import unnamed.ViewResIds;
import unnamed.AppInjectionComponent;

public class PinNfeActivity extends AuthRequest {
  public FeedbackProvider2 navigator;
  public ComponentSupplier linkHandler;
  public PinUnlockManagerHolder viewModelHolder;
  public AnalyticsTrackerHolder3 presenterHolder;

  @Override public final Injector<PinNfeActivity> createInjector(AppInjectionComponent component) {
    return ((RequestHandler) component).handle(new LoginContextHolder(this));
  }

  /**
   * Shows the pin introduction screen and, each time it is created, reports to the server that the
   * screen was seen.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResIds.screen_pin_nfe);
    EmptyStateScreenView layout = (EmptyStateScreenView) findViewById(ViewResIds.pin_nfe_empty_state);
    layout.setLinkButtonOnClick(new PinNfeDismissListener(this));
    layout.setPrimaryButtonOnClick(new ClickHandler2(this, 1));
    ApiClient apiClient = ((PinUnlockManager) viewModelHolder.manager).apiService.client;
    // The call carries no parameters; its result goes to NfeSeenResultHandler and nothing waits
    // for it.
    ApiMethod markNfeAsSeen = new ApiMethod(24, "Securesessionlock", "3", "markNfeAsSeen");
    apiClient.execute(new ApiRequest(markNfeAsSeen, 0), null).subscribe(new NfeSeenResultHandler());
  }

  @Override public final void onResume() {
    super.onResume();
    screenTracker.trackScreen(Screen.PIN_NFE);
  }
}
