package com.elrefen.commons.analytics

/**
 * Each screenName is the string sent as the analytics screen identifier; names mix naming styles
 * and some end in a slash, so they must be kept exactly as they are.
 */
enum class Screen(val screenName: String) {
    PHOTO("photo-gif"),
    START_SCREEN("start_screen"),
    LOGIN_LOADING("login_loading"),
    /**
     * This entry alone starts with a slash, unlike the plain LOGIN_LOADING name.
     */
    DIGITAL_HUB_LOGIN_LOADING("/napp/login_loading"),
    PROFILE("profile"),
    SECURITY_PRIVACY_SCREENSHOTS("security_privacy/screenshots"),
    INBOX("inbox"),
    EMPTY_INBOX("empty_inbox"),
    SESSION_MANAGEMENT("SessionManagement"),
    CHANGE_EMAIL("ChangeEmail"),
    CHANGE_PASSWORD("ChangePassword"),
    CHANGE_NAME("ChangeName"),
    PERSONAL_DETAILS("PersonalDetails"),
    PIN_FINGERPRINT("PinFingerprint"),
    DEVICE_AUTHENTICATION_SETTING("biometric_access"),
    DEVICE_AUTHENTICATION_SETTING_FEEDBACK("feedback_screen/biometric_access"),
    COMMS_NOTIFICATIONS("CommsNotifications"),
    SDK_MANAGEMENT("sdk-management"),
    SDK_MANAGEMENT_SUCCESS("feedback-screen/sdk-management/success/"),
    KINDRED_ACCESSIBILITY_PERMISSIONS("kindred_page/access_permissions"),
    KINDRED_ACCESSIBILITY_PERMISSIONS_ERROR("kindred_page/generic_error"),
    KINDRED_ACCESSIBILITY_PERMISSIONS_SUCCESSFULLY_SET("feedback_screen/kindred/device_not_compatible/success"),
    KINDRED_ACCESSIBILITY_PAGE_CONFIGURATION("kindred_page/configuration"),
    EXPLORE_DETAIL("ExploreDetail"),
    EXPLORE_TERMS_AND_CONDITIONS("ExploreTermsAndConditions"),
    PIN_NFE("PinNfe"),
    PIN("pin_code"),
    APP_UPDATE_HARD("app_update/hard"),
    APP_UPDATE_SOFT("app_update/soft"),
    SUPPORT("support"),
    SUPPORT_SEARCH("SupportSearch"),
    /**
     * Ends with a slash, so a topic suffix can presumably be appended by callers.
     */
    SUPPORT_TOPIC("Faq/"),
    START_TAB("start-tab"),
    LOYALTY_SUBSCRIPTION_FLOW_LOAD_ERROR("loyalty-promo/subscriptionFlow/error"),
    LOYALTY_SUBSCRIPTION_FLOW_PRIZE_SELECTION_SINGLE("loyalty-promo/prize-selection-single"),
    LOYALTY_SUBSCRIPTION_FLOW_PRIZE_SELECTION_MULTIPLE("loyalty-promo/prize-selection-multiple"),
    LOYALTY_SUBSCRIPTION_FLOW_PERSONAL_DATA("loyalty-promo/personal-data"),
    LOYALTY_SUCCESS_EXPERIENCE_FEEDBACK("feedback-screen/loyalty-promo/experience/success/"),
    LOYALTY_SUCCESS_VOUCHER_FEEDBACK("feedback-screen/loyalty-promo/voucher/success/"),
    LOYALTY_SUCCESS_DISCOUNT_CODE_FEEDBACK("feedback-screen/loyalty-promo/discountcode/success/"),
    LOYALTY_ERROR_EXPERIENCE_FEEDBACK("feedback-screen/loyalty-promo/experience/error/"),
    LOYALTY_ERROR_VOUCHER_FEEDBACK("feedback-screen/loyalty-promo/voucher/error/"),
    LOYALTY_ERROR_DISCOUNT_CODE_FEEDBACK("feedback-screen/loyalty-promo/discountcode/error/"),
    LOYALTY_UNAUTHORIZED("loyalty-promo/permission-required"),
    IVR("IVR/"),
    /**
     * The trailing "1" is part of the fixed name, not a counter computed here.
     */
    INITIAL_PERMISSIONS("InAppMessages/permissions/1"),
    INITIAL_PERMISSIONS_DETAIL("InAppMessages/permissions/detail"),
    RETRY_SCREEN("pages/generic-error-webview"),
    WEB_LOADING_OVERLAY("full_page_loading"),
    MAINTENANCE("maintenance_screen"),
    CERTIFICATE_PINNING_ERROR("certificate_pinning"),
    TAMPER_DETECTION_ERROR("arxan_block"),
    DEVICE_AUTHENTICATION("biometric_access_loading"),
    DEVICE_AUTHENTICATION_WITH_BUTTONS("biometric_access_loading_selection"),
    WIDGET("widget"),
    WIDGET_ACTIVATION_SELECT_LINE("widget/activation/select_line"),
    WIDGET_ACTIVATION_SELECT_WIDGET_TYPE("widget/activation/select_widget_type"),
    WIDGET_ACTIVATION_SELECT_LINE_ERROR("widget/activation/select_line/error"),
    WIDGET_ACTIVATION_SELECT_LINE_ERROR_WITHOUT_MOBILE_LINES("widget/activation/select_line/error/without_mobile_lines"),
    OPEN_AREA_ACTIVATION("open_area_activation"),
    TICKET_DETAILS("ticket_details"),
    OWN_TICKET_LIST("own_ticket_list")
}
