package com.elrefen.chat.data;

import java.io.Serializable;

/**
 * A chat address (user@domain), as the chat screen's intent carries it.
 */
public class Jid implements Serializable {
    public final String value;

    public Jid(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
