/*
 * Lets code outside the fragment assign three package-private BaseFragment dependencies: the
 * screen tracker, the action bar resolver and the handler factory.
 */
package com.elrefen.commons.ui;

import unnamed.HandlerFactory;
import unnamed.ScreenStateResolver;
import unnamed.ScreenTracker2;

@SuppressWarnings("all")
public final class BaseFragmentInjector {

  public static void setScreenTransitionController(
      BaseFragment target, ScreenTracker2 screenTransitionController) {
    target.screenTransitionController = screenTransitionController;
  }

  public static void setActionBarProvider(BaseFragment target,
      ScreenStateResolver actionBarProvider) {
    // getActionBar and setActionBarTitle resolve the action bar through this provider on every
    // call.
    target.actionBarProvider = actionBarProvider;
  }

  /**
   * getHandler calls this factory on its first use, so it has to be set before then.
   */
  public static void setHandlerFactory(BaseFragment target, HandlerFactory handlerFactory) {
    target.handlerFactory = handlerFactory;
  }
}
