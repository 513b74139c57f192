package com.elrefen.securesession;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the PIN screen is opened for. Callers put name() in the "extra_mode" extra and the screen
 * matches it against key, so key is the name. The screen branches on the ordinal: keep the order.
 */
public enum Mode {
    SETUP_PIN,
    CHANGE_PIN,
    DISABLE_PIN,
    UNLOCK;

    public static final List<Mode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key = name();
}
