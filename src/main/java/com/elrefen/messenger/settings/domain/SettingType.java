package com.elrefen.messenger.settings.domain;

import unnamed.Optional;

/**
 * List of setting types. Each setting is identified by its specific key.
 */
public enum SettingType {

  /**
   * Each key is matched exactly and case-sensitively against incoming native keys.
   */
  OUTGOING_CALLS("makeCalls"),
  INCOMING_CALLS("receiveCalls"),
  ABOUT("about"),
  APP_RATING("appRating"),
  SMS_NOTIFICATIONS("smsNotifications"),
  PERSONAL_DATA("personalData"),
  MANAGE_SESSION("manageSessions"),
  COMMS("comms"),
  CARRIER_SELECTION_CODE("carrierSelectionCode"),
  VOICEMAIL("voicemail"),
  WEB_VIEW_GENERIC(""),
  SECURITY("security"),
  SUPPORT_CHAT("supportChat"),
  DEV_SETTINGS("developer_settings"),
  OPT_IN_OUT_SDKS("opt_out_sdks"),
  MANAGE_APP_CONSENTS("manageAppConsents"),
  SCREEN_CAPTURE_DETECTION("screen_capture_detection"),
  LOGOUT("logout");
  private final String key;

  SettingType(String key) {
    this.key = key;
  }

  /**
   * Checks if the given key matches some {@link SettingType}.
   *
   * @param key         key to test.
   * @param settingType setting type to use in the match or not.
   * @return true if {@code key} parameters is equal to {@code settingType} key.
   */
  public static boolean matchesKey(String key, SettingType settingType) {
    // A null key never matches, since String.equals(null) is false.
    return keyEquals(key, settingType);
  }

  /**
   * Returns the setting type value that matches given key.
   *
   * @param passedNativeKey key to match the SettingType
   * @return setting type of the passed key.
   */
  public static Optional<SettingType> fromNativeKey(final String passedNativeKey) {
    // Returns the first constant in declaration order whose key equals the argument, or empty if
    // none does, including for null.
    return Optional.ofNullable(java.util.Arrays.stream(SettingType.values())
      .filter(settingType -> keyEquals(passedNativeKey, settingType))
      .findFirst().orElse(null));
  }

  private static boolean keyEquals(final String passedNativeKey, final SettingType settingType) {
    return settingType.key.equals(passedNativeKey);
  }

  public String getKey() {
    return key;
  }
}
