/*
 * Declares what an analytics backend must accept: starting, ending and clearing a session, a
 * resume signal, and tracking of events, screens, pages, purchases, errors, subscriptions, timings
 * and states, each with its own payload type.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface Analytics {

  void clearSession();

  void startSession();

  void endSession();

  void onResume();

  void trackEvent(String category, String action);

  /**
   * Attributes come as a raw LinkedHashMap, so the caller's insertion order is kept.
   */
  void trackEventWithParams(String eventName, LinkedHashMap attributes);

  void trackScreen(ComponentContext screenName);

  void trackPage(ComponentContext screenName);

  void trackPurchase(PerformanceEvent.Counter purchase);

  void trackError(CampaignData error);

  void trackSubscription(PerformanceEvent.Timer subscription);

  void trackTiming(Pair eventName, ScreenChange timing);

  void trackState(LegacyAnalyticsEvent state);
}
