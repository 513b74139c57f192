/*
 * Bundles the collaborators that requests need into one holder of public final fields. These are
 * the Android context, job executor, request provider, HTTP client, utilities, cookie processor,
 * user-agent provider and time source. Construction rejects a null for any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import android.content.Context;

public final class RequestDependencies {
   public final Context context;
   public final JobExecutor jobDispatcher;
   public final RequestProvider requestProvider;
   /**
    * This field holds the OkHttpClient.
    */
   public final OkHttpClient okHttpClient;
   public final Utils utils;
   public final WebCookieProcessor cookieProcessor;
   public final SystemUserAgentProvider appUtils;
   public final TimeProvider timeProvider;

   public RequestDependencies(Context context, JobExecutor jobDispatcher, RequestProvider requestProvider, OkHttpClient okHttpClient, Utils utils, WebCookieProcessor cookieProcessor, SystemUserAgentProvider appUtils, TimeProvider timeProvider) {
      // Every argument is null-checked before any field is assigned, so a failed check throws with
      // the parameter's name and no partly built instance is returned.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
      Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      Intrinsics.checkNotNullParameter(utils, "utils");
      Intrinsics.checkNotNullParameter(cookieProcessor, "cookieProcessor");
      Intrinsics.checkNotNullParameter(appUtils, "appUtils");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      // The fields are final and public, so callers read the collaborators directly and none can
      // be replaced after construction.
      this.context = context;
      this.jobDispatcher = jobDispatcher;
      this.requestProvider = requestProvider;
      this.okHttpClient = okHttpClient;
      this.utils = utils;
      this.cookieProcessor = cookieProcessor;
      this.appUtils = appUtils;
      this.timeProvider = timeProvider;
   }
}
