/*
 * Holds one SupportCheck, fixed at construction in a public final field; a null argument fails the
 * constructor's non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApnIssueDiagnosticConfig {
    public final SupportCheck isApnIssueDiagnosticSupported;

    public ApnIssueDiagnosticConfig(SupportCheck isApnIssueDiagnosticSupported) {
        Intrinsics.checkNotNullParameter(isApnIssueDiagnosticSupported, "isApnIssueDiagnosticSupported");
        this.isApnIssueDiagnosticSupported = isApnIssueDiagnosticSupported;
    }
}
