/*
 * Lists the categories that tweak groups are filed under, each with a title string and a minimum
 * SDK level. Every constant here uses the title-only constructor, so each gets a minSdk of 23. The
 * two-argument constructor is the only way to set a different level.
 */
package com.elrefen.storage.tweaks.domain;

public enum TweakCategory {
    INFORMATION("Information"),
    LOGS("Logs"),
    AUTHENTICATION("Authentication"),
    ENVIRONMENT_CONFIGURATION("Environment Configuration"),
    ONBOARDING("Onboarding"),
    WEBVIEWS("WebViews"),
    BUG_REPORTING("Bug Reporting"),
    PENDING_TASKS("Pending Tasks"),
    APP_UPDATE("App Update"),
    APP_RATING("App Rating"),
    IN_APP_MESSAGES("In-App Messages"),
    ASSISTANT("Assistant"),
    CONTACTS("Contacts"),
    SETTINGS("Settings"),
    SUPPORT("Support"),
    EXPLORE("Explore"),
    LOYALTY("Loyalty"),
    FIREBASE("Firebase"),
    UI("UI"),
    MISTICA_CATALOG("Mistica Catalog"),
    MAINTENANCE_MODE("Maintenance Mode"),
    PERMISSIONS("Permissions"),
    ESIM("eSIM"),
    PALITAGEM("Palitagem"),
    FOURTH_PLATFORM_API_CLIENT("4P Api Client"),
    MEDALLIA( "Medallia SDK"),
    APP_CONSENTS( "App Consents"),
    PIN_FINGERPRINT( "PIN/Fingerprint"),
    PERFORMANCE( "Performance"),
    INBOX("Inbox"),
    DEEPLINKS("Deeplinks"),
    NOTIFICATIONS("Notifications"),
    ROOT_DETECTION("Root detection"),
    CERT_PINNING( "Certificate pinning"),
    ADMIN_PERMISSION( "Admin Permission"),
    QUALTRICS( "Qualtrics SDK"),
    ARXAN( "Arxan"),
    OPEN_AREA( "Open Area"),
    NETWORK("Network"),
    ;

    private final String title;
    private final Integer minSdk;

    TweakCategory(String title) {
        // Title-only constants default to API level 23.
        this(title, 23);
    }

    TweakCategory(String title, Integer minSdk) {
        this.title = title;
        this.minSdk = minSdk;
    }

    public Integer getMinSdk() {
        return minSdk;
    }

    public String getTitle() {
        return title;
    }
}
