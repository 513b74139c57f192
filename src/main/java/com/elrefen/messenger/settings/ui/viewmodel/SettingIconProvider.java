/*
 * Resolves icon names given as text into drawable resource ids. fromString turns a name such as
 * "icn_settings_help" into an IconKey, and getIconResId returns that key's drawable. Several keys
 * share one drawable, so different names can give the same icon.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import unnamed.DrawableResources;
import unnamed.Optional;

public final class SettingIconProvider {

  /**
   * Each constant holds the drawable id that getIconResId returns. Lookup uses the constant's
   * name, not the drawable's name.
   */
  public enum IconKey {
    ICN_SETTINGS_COMMUNITY(DrawableResources.icn_settings_community),
    ICN_SETTINGS_HELP(DrawableResources.icn_settings_help),
    ICN_SETTINGS_INVITATIONS(DrawableResources.icn_settings_invitations),
    ICN_SETTINGS_NOTIFICATIONS(DrawableResources.icn_settings_notifications),
    ICN_SETTINGS_PAYMENTS(DrawableResources.icn_settings_payments),
    ICN_SETTINGS_PERSONAL_DATA(DrawableResources.icn_settings_personal_data),
    /**
     * This key and ICN_SETTINGS_PERSONAL_DATA share a drawable. The same holds for the security
     * pair, ORDER_TRACKING with MY_ORDERS, and CLOSE_SESSION with LOGOUT.
     */
    ICN_SETTINGS_PERSONAL_DATA_ENTRY(DrawableResources.icn_settings_personal_data),
    ICN_SETTINGS_SECURITY(DrawableResources.icn_settings_security),
    ICN_SETTINGS_PRIVACY_AND_SECURITY(DrawableResources.icn_settings_security),
    ICN_SETTINGS_VOICEMAIL(DrawableResources.icn_settings_voicemail),
    ICN_SETTINGS_ERRORLOG(DrawableResources.icn_settings_errorlog),
    ICN_SETTINGS_SHOP(DrawableResources.icn_settings_shop),
    ICN_SETTINGS_WIDGET(DrawableResources.icn_settings_widget),
    ICN_SETTINGS_PIN(DrawableResources.icn_settings_pin),
    ICN_SETTINGS_PROTOCOL(DrawableResources.icn_settings_protocol),
    ICN_SETTINGS_ORDERS(DrawableResources.icn_settings_orders),
    ICN_SETTINGS_RATING(DrawableResources.icn_settings_rating),
    ICN_SETTINGS_DEVS(DrawableResources.icn_settings_devs),
    ICN_SETTINGS_DEVICE_SETUP(DrawableResources.icn_settings_device_setup),
    ICN_SETTINGS_DEVICE_SUPPORT(DrawableResources.icn_settings_device_support),
    ICN_SETTINGS_SUPPORT_CHAT(DrawableResources.icn_settings_support_chat),
    ICN_SETTINGS_SUPPORT(DrawableResources.icn_settings_support),
    /**
     * The constant name differs from its drawable's name, so callers must pass "icn_settings_star"
     * to get this icon.
     */
    ICN_SETTINGS_STAR(DrawableResources.icn_settings_valoriza),
    ICN_SETTINGS_MY_ORDERS(DrawableResources.icn_settings_my_orders),
    ICN_SETTINGS_ORDER_TRACKING(DrawableResources.icn_settings_my_orders),
    ICN_SETTINGS_MY_TOKENS(DrawableResources.icn_settings_my_tokens),
    ICN_SETTINGS_CHANGE_PASSWORD(DrawableResources.icn_settings_change_password),
    ICN_SETTINGS_LOGOUT(DrawableResources.icn_settings_logout),
    ICN_SETTINGS_CLOSE_SESSION(DrawableResources.icn_settings_logout),
    ICN_SETTINGS_BIOMETRY(DrawableResources.icn_settings_biometry),
    ICN_SETTINGS_BIOMETRY_TOKEN(DrawableResources.icn_settings_biometry_token),
    ICN_SETTINGS_CONTRACTS(DrawableResources.icn_settings_contracts),
    /**
     * This key differs from ICN_SETTINGS_MY_ORDERS only by an underscore, yet it maps to a
     * different drawable; "icn_settings_myorders" and "icn_settings_my_orders" resolve to
     * different icons.
     */
    ICN_SETTINGS_MYORDERS(DrawableResources.icn_settings_myorders),
    ICN_SETTINGS_LEGAL(DrawableResources.icn_settings_legal),
    ICN_SETTINGS_DATA_PROTECTION(DrawableResources.icn_settings_data_protection),
    ICN_SETTINGS_IMPRINT(DrawableResources.icn_settings_imprint),
    ICN_SETTINGS_BILLING(DrawableResources.icn_settings_billing),
    ICN_SETTINGS_TICKETING(DrawableResources.icn_settings_ticketing),
    ICN_SETTINGS_APP_SETTINGS(DrawableResources.icn_settings_app_settings),
    ICN_SETTINGS_TRANSPARENCY_CENTER(DrawableResources.icn_settings_transparency_center),
    ICN_SETTINGS_DEVICES(DrawableResources.icn_settings_devices),
    ICN_SETTINGS_COOKIES(DrawableResources.icn_settings_cookies);


    private int iconResId;

    IconKey(int iconResId) {
      this.iconResId = iconResId;
    }

    public int getIconResId() {
      return iconResId;
    }

    /**
     * The text is uppercased, so matching ignores case: "Icn_Settings_Pin" gives ICN_SETTINGS_PIN.
     * Unknown text makes valueOf throw, and null fails at toUpperCase; both are caught, and the
     * result is the empty Optional.
     */
    public static Optional<IconKey> fromString(String text) {
      try {
        IconKey type = IconKey.valueOf(text.toUpperCase());
        return new Optional<>(type);
      } catch (Exception e) {
        return (Optional<IconKey>) Optional.EMPTY;
      }
    }
  }
}
