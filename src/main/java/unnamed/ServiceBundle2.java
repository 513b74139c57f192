/*
 * Immutable holder for six dependencies, stored exactly as passed, with no null checks.
 */
package unnamed;

import android.content.Context;

public final class ServiceBundle2 {
   public final Context context;
   public final FeedbackProvider2 feedbackProvider;
   public final JobExecutor jobDispatcher;
   public final NetworkClient networkClient;
   public final NetworkSettings preferences;
   public final WidgetPreferences userRepository;

   /**
    * Parameters run in a different order from the fields: NetworkSettings comes second and
    * WidgetPreferences third, stored as preferences and userRepository.
    */
   public ServiceBundle2(Context context, NetworkSettings preferences, WidgetPreferences userRepository, NetworkClient networkClient, FeedbackProvider2 feedbackProvider, JobExecutor jobDispatcher) {
      this.context = context;
      this.preferences = preferences;
      this.userRepository = userRepository;
      this.networkClient = networkClient;
      this.feedbackProvider = feedbackProvider;
      this.jobDispatcher = jobDispatcher;
   }
}
