package com.elrefen.chat.data.domain;

/**
 * Lower-case constant names; changing them changes name() and valueOf results.
 */
public enum CompositionState {
   active,
   composing,
   gone,
   inactive,
   paused
}
