/*
 * Holds a ConfigProvider and defines CustomTabsMode. Each of its three modes carries a display
 * string that toString returns and fromString matches, so a mode survives a round trip through its
 * string.
 */
package com.elrefen.messenger.global.novum.domain;

import unnamed.ConfigProvider;

public final class Login4pConfigFlags {

  public final ConfigProvider config;

  public Login4pConfigFlags(
      ConfigProvider config
  ) {
    this.config = config;
  }

  public enum CustomTabsMode {
    DEFAULT("Default"),
    FORCED_TRUE("Forced TRUE"),
    FORCED_FALSE("Forced FALSE");

    private final String value;

    CustomTabsMode(String value) {
      this.value = value;
    }

    /**
     * The match is exact and case-sensitive: "Forced TRUE" gives FORCED_TRUE, but "forced true",
     * null or unknown text gives DEFAULT. The loop does not stop early, but the strings are
     * distinct, so at most one mode matches.
     */
    public static CustomTabsMode fromString(final String text) {
      CustomTabsMode ret = DEFAULT;
      if (text != null) {
        for (CustomTabsMode m : CustomTabsMode.values()) {
          if (m.value.equals(text)) {
            ret = m;
          }
        }
      }

      return ret;
    }

    @Override
    public String toString() {
      return value;
    }
  }
}
