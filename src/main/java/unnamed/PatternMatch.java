/*
 * Match outcome carrying the pattern that matched, which must be non-null, and a location list
 * that is not checked and may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PatternMatch extends MatchOutcome {

	public final String matchedPattern;
	public final WebNavigationModeList location;

	public PatternMatch(String matchedPattern, WebNavigationModeList location) {
		Intrinsics.checkNotNullParameter(matchedPattern, "matchedPattern");
		this.matchedPattern = matchedPattern;
		this.location = location;
	}
}
