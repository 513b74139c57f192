/*
 * Groups the login analytics tracker, the repository holder stored as getFourthPlatformAmr and the
 * application coroutine scope into one object with final fields. Each argument is checked for null
 * before any field is set, so a null argument fails construction outright.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDependencies {

  public final EventTracker loginAnalyticsTracker;
  public final RepositoryHolder5 getFourthPlatformAmr;
  public final DefaultCoroutineScope applicationScope;

  public LoginDependencies(final EventTracker loginAnalyticsTracker,
                           final RepositoryHolder5 getFourthPlatformAmr,
                           final DefaultCoroutineScope applicationScope) {
    Intrinsics.checkNotNullParameter(loginAnalyticsTracker, "loginAnalyticsTracker");
    Intrinsics.checkNotNullParameter(getFourthPlatformAmr, "getFourthPlatformAmr");
    Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
    this.loginAnalyticsTracker = loginAnalyticsTracker;
    this.getFourthPlatformAmr = getFourthPlatformAmr;
    this.applicationScope = applicationScope;
  }
}
