/*
 * Three tag statuses, each holding a lowercase key string; entries lists all three once, in
 * declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Status of an invoice tag, matched case-insensitively by its key.
 */
public enum TagStatus {
    SUCCESS("success"),
    WARNING("warning"),
    ERROR("error");

    public static final Companion Companion = new Companion();
    /**
     * Wrapped as unmodifiable, so callers cannot change it; order is SUCCESS, WARNING, ERROR.
     */
    public static final List<TagStatus> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    TagStatus(String key) {
        this.key = key;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
