/*
 * Describes what a navigation tab does when shown: it either loads web content, described by
 * WebFunctionalityData, or uses native content, described by the single NativeFunctionalityData
 * instance. WebFunctionalityData is an immutable value holder. Its equals, hashCode and toString
 * all cover the same six fields, so two instances built from equal inputs compare equal and hash
 * alike. TabDataMapper creates the web form from API data and maps the placeholder form to the
 * native instance.
 */
package com.elrefen.messenger.bottomnavbar.data;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public interface TabFunctionalityData {
    public static final class WebFunctionalityData implements TabFunctionalityData {
        public final String externalRenewSessionUrl;
        public final boolean openStayModesOnNewWindow;
        public final boolean preload;
        public final boolean shouldShowSplashDuringTabPreload;
        public final String url;
        public final String refreshUrl;

        public WebFunctionalityData(String url, String refreshUrl, String externalRenewSessionUrl, boolean preload, boolean openStayModesOnNewWindow, boolean shouldShowSplashDuringTabPreload) {
            // Only url must be non-null. The refresh and session-renewal URLs may be null.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.refreshUrl = refreshUrl;
            this.externalRenewSessionUrl = externalRenewSessionUrl;
            this.preload = preload;
            this.openStayModesOnNewWindow = openStayModesOnNewWindow;
            this.shouldShowSplashDuringTabPreload = shouldShowSplashDuringTabPreload;
        }

        public final int hashCode() {
            // Fields are folded with multiplier 31 in declaration order, and a null string adds 0.
            // For example, with a url hash of h and a null refreshUrl, m is (31h + 0) * 31 before
            // the session URL is added.
            int urlHash = this.url.hashCode() * 31;
            String refresh = this.refreshUrl;
            int m = (urlHash + (refresh == null ? 0 : refresh.hashCode())) * 31;
            String str = this.externalRenewSessionUrl;
            // The two middle flags go through HashCombiner, and the splash flag's Boolean hash is
            // added last without a further multiply.
            return Boolean.hashCode(this.shouldShowSplashDuringTabPreload) + HashCombiner.combine(HashCombiner.combine((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.preload), 31, this.openStayModesOnNewWindow);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("WebFunctionalityData(url=");
            sb.append(this.url);
            sb.append(", refreshUrl=");
            sb.append(this.refreshUrl);
            sb.append(", externalRenewSessionUrl=");
            sb.append(this.externalRenewSessionUrl);
            sb.append(", preload=");
            sb.append(this.preload);
            sb.append(", openStayModesOnNewWindow=");
            sb.append(this.openStayModesOnNewWindow);
            sb.append(", shouldShowSplashDuringTabPreload=");
            sb.append(this.shouldShowSplashDuringTabPreload);
            sb.append(")");
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebFunctionalityData)) {
                return false;
            }
            WebFunctionalityData webFunctionalityData = (WebFunctionalityData) obj;
            // Intrinsics.areEqual treats two nulls as equal, so absent optional URLs on both sides
            // still match, as they do in hashCode.
            if (!Intrinsics.areEqual(this.url, webFunctionalityData.url) || !Intrinsics.areEqual(this.refreshUrl, webFunctionalityData.refreshUrl) || !Intrinsics.areEqual(this.externalRenewSessionUrl, webFunctionalityData.externalRenewSessionUrl) || this.preload != webFunctionalityData.preload || this.openStayModesOnNewWindow != webFunctionalityData.openStayModesOnNewWindow || this.shouldShowSplashDuringTabPreload != webFunctionalityData.shouldShowSplashDuringTabPreload) {
                return false;
            }
            return true;
        }
    }

    /**
     * Has no fields and inherits identity equality, so code compares against INSTANCE, the one
     * object created here.
     */
    public static final class NativeFunctionalityData implements TabFunctionalityData {
        public static final NativeFunctionalityData INSTANCE = new NativeFunctionalityData();
    }
}
