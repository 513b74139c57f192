/*
 * Display modes the presenter maps to showState, showDisabled or resetInput.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.model;

public enum InputBarMode {
  PASSIVE,
  ACTIVE,
  DISABLED
}
