package unnamed;

/**
 * What the system contact picker is asked to pick; the order fixes the MIME type
 * ContactPickerHandler chooses (PHONE = 0, EMAIL = 1).
 */
public enum ContactPickType {
    PHONE,
    EMAIL
}
