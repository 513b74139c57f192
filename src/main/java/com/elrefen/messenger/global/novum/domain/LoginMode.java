/*
 * Lists the login modes, each paired with a lowercase mode string that getMode returns.
 */
package com.elrefen.messenger.global.novum.domain;

import unnamed.Optional;

public enum LoginMode {
  DEFAULT("default"),
  ADD_ACCOUNT("add_account"),
  UPGRADE_AUTOLOGIN("upgrade_autologin"),
  ESCALATION("escalation");

  private String mode;

  LoginMode(String mode) {
    this.mode = mode;
  }

  /**
   * Matches the uppercased text against the constant names, not the mode strings, so "add_account"
   * gives ADD_ACCOUNT. For null or unknown text, the thrown exception is caught and the result is
   * the empty Optional.
   */
  public static Optional<LoginMode> fromString(String name) {
    try {
      LoginMode type = LoginMode.valueOf(name.toUpperCase());
      return new Optional<>(type);
    } catch (Exception e) {
      return (Optional<LoginMode>) Optional.EMPTY;
    }
  }

  public String getMode() {
    return mode;
  }
}
