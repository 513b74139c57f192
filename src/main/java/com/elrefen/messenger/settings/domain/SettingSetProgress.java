/*
 * Declares the three states UNDOABLE, STORED and SYNC as a nested enum; an instance keeps no
 * state.
 */
package com.elrefen.messenger.settings.domain;

import unnamed.Optional;

public final class SettingSetProgress {

  public enum State {
    UNDOABLE, STORED, SYNC
  }

  public SettingSetProgress() {
    Optional<?> setting = Optional.EMPTY;
  }
}
