/*
 * Parsers append values through allocateSavedField. computeMillis sorts them with compareFields,
 * writes them onto a running millisecond total and converts that local value to UTC. SavedState
 * captures the zone, offset, field array and count. restoreState rolls back to a snapshot without
 * copying its array, and savedFieldsShared makes the next sort or allocation copy it first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds onto the field values that have been parsed, along with the zone and
 * offset used to compute the final instant.
 */
public final class DateTimeParserBucket {

    /**
     * Ranks a null or non-negative duration before a negative one and ties two such durations at
     * 0. Two negative durations follow reversed compareTo. Example: lhs negative and rhs null
     * returns 1, so lhs sorts after rhs.
     */
    public static int compareFields(ElapsedTime lhs, ElapsedTime rhs) {
        if (lhs != null && lhs.isNegative()) {
            if (rhs != null && rhs.isNegative()) {
                return -lhs.compareTo(rhs);
            } else {
                return 1;
            }
        } else {
            if (rhs != null && rhs.isNegative()) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Parsed offset in milliseconds; when non-null, computeMillis subtracts it directly and never
     * consults the zone.
     */
    public Integer savedOffset;

    public int savedFieldCount;

    /**
     * True while savedFields is the very array held by a restored SavedState, forcing a copy
     * before the next sort or allocation.
     */
    public boolean savedFieldsShared;

    public SavedState savedState;

    public final Chronology chronology;

    public final Locale locale;

    /**
     * Value of the year field that computeMillis appends in the month-to-day case; fixed at 2000
     * by the constructor.
     */
    public final int defaultYear;

    public ZoneInfo zone;

    public SavedField[] savedFields;

    /**
     * Constructs a bucket for the given chronology, falling back to the default
     * chronology when none is given.
     */
    public DateTimeParserBucket(Chronology chrono) {
        // Reads the shared zone names holder so that it is initialized
        AtomicReference<Map<String, ZoneInfo>> zoneNames = ZoneNameCache.names;
        if (chrono == null) {
            chrono = DefaultChronology.getInstance();
        }
        ZoneInfo chronoZone = chrono.k();
        chronology = chrono.G();
        locale = Locale.getDefault();
        defaultYear = 2000;
        zone = chronoZone;
        savedFields = new SavedField[8];
    }

    /**
     * Computes the parsed datetime by setting the saved fields. This method is
     * not thread-safe.
     *
     * @return milliseconds since 1970-01-01T00:00:00Z
     * @throws IllegalInstantException if zone offset transitions are
     * not resolved to a legal instant
     */
    public final long computeMillis(CharSequence text) {
        SavedField[] savedFields = this.savedFields;
        int savedFieldCount = this.savedFieldCount;
        // A shared array still belongs to a SavedState, so it is cloned before the in-place sort
        // would reorder the snapshot too.
        if (this.savedFieldsShared) {
            savedFields = (SavedField[]) savedFields.clone();
            this.savedFields = savedFields;
            savedFieldsShared = false;
        }
        // Both branches apply the same two-key order and keep equal fields in their original
        // order.
        if (savedFieldCount > 10) {
            Arrays.sort(savedFields, 0, savedFieldCount);
        } else if (savedFieldCount > 0) {

            // Insertion sort
            for (int i = 0; i < savedFieldCount; i++) {
                int j = i;
                while (j > 0) {
                    // Range durations decide first and own durations break ties; a positive d
                    // swaps the pair, so the field keeps moving left.
                    int d = compareFields(savedFields[j - 1].field.rangeDurationField(), savedFields[j].field.rangeDurationField());
                    if (d == 0) {
                        d = compareFields(savedFields[j - 1].field.durationField(), savedFields[j].field.durationField());
                    }
                    if (d > 0) {
                        // Swap the field reference
                        final SavedField tmp = savedFields[j];
                        savedFields[j] = savedFields[j - 1];
                        savedFields[j - 1] = tmp;
                    } else {
                        break;
                    }
                    j--;
                }
            }
        }

        if (savedFieldCount > 0) {
            // When the most significant field lies between months and days,
            // save the default year as well and compute again.

            ElapsedTime months = DurationFieldType.j.a(chronology);
            ElapsedTime days = DurationFieldType.l.a(chronology);

            ElapsedTime first = savedFields[0].field.durationField();
            if (compareFields(first, months) >= 0 &&
                    compareFields(first, days) <= 0) {

                SavedField field = allocateSavedField();
                field.field = DateTimeFieldType.j.a(chronology);
                field.fieldIndex = this.defaultYear;
                field.text = null;
                field.locale = null;
                // The recursive call rereads the array and count, which allocateSavedField has
                // changed, leaving these locals stale; text serves only error messages.
                return computeMillis(text);
            }
        }

        long millis = 0;

        try {
            // First pass writes every field in sorted order, flooring after each so the next field
            // starts from that field's boundary.
            for (int i = 0; i < savedFieldCount; i++) {
                SavedField sf = savedFields[i];
                if (sf.text == null) {
                    millis = sf.field.set(sf.fieldIndex, millis);
                } else {
                    millis = sf.field.setText(millis, sf.text, sf.locale);
                }
                millis = sf.field.roundFloor(millis);
            }

            // Second pass writes each non-lenient field again onto the first pass's result, so its
            // value is reimposed after later fields; only the last saved field is floored.
            for (int i = 0; i < savedFieldCount; i++) {
                if (!savedFields[i].field.isLenient()) {
                    boolean inclusive = i == savedFieldCount - 1;
                    SavedField sf = savedFields[i];
                    if (sf.text == null) {
                        millis = sf.field.set(sf.fieldIndex, millis);
                    } else {
                        millis = sf.field.setText(millis, sf.text, sf.locale);
                    }
                    if (inclusive) {
                        millis = sf.field.roundFloor(millis);
                    }
                }
            }
        } catch (FieldValueException e) {
            // With the input known, the same exception is rethrown naming the quoted input, and
            // any earlier message follows after a colon.
            if (text != null) {
                String msg = "Cannot parse \"" + text + "\"";
                if (e.message != null) {
                    if (msg != null) {
                        e.message = TextBuilder.concat(msg, ": ").append(e.message).toString();
                    }
                } else {
                    e.message = msg;
                }
            }
            throw e;
        }

        if (savedOffset != null) {
            // Apply parsed zone offset, if any.
            millis -= savedOffset;
        } else if (zone != null) {
            // Local time becomes UTC by subtracting the zone's offset for that local value. If the
            // offset at the resulting instant differs, the parse fails; for example, 3600000 then
            // 7200000 throws.
            final int offset = zone.offsetFromLocal(millis);
            millis -= offset;
            if (offset != zone.offsetAt(millis)) {
                String message =
                        "Illegal instant due to time zone offset transition (" + zone + ')';
                if (text != null) {
                    message = "Cannot parse \"" + text + "\": " + message;
                }
                throw new IllegalInstantException(message);
            }
        }
        return millis;
    }

    /**
     * Hands back the next slot, first doubling a full array or copying a shared one at the same
     * length, so a snapshot's array is never written here. Example: 8 used of 8 grows to 16. A
     * reused SavedField keeps old values, so callers set every member.
     */
    public final SavedField allocateSavedField() {
        SavedField[] savedFields = this.savedFields;
        int savedFieldCount = this.savedFieldCount;

        if (savedFieldCount == savedFields.length || savedFieldsShared) {
            SavedField[] newArray = new SavedField
                    [savedFieldCount == savedFields.length ? savedFieldCount * 2 : savedFields.length];
            System.arraycopy(savedFields, 0, newArray, 0, savedFieldCount);
            this.savedFields = savedFields = newArray;
            savedFieldsShared = false;
        }

        savedState = null;

        SavedField field = savedFields[savedFieldCount];
        if (field == null) {
            field = savedFields[savedFieldCount] = new SavedField();
        }
        this.savedFieldCount = ++savedFieldCount;
        return field;
    }

    /**
     * Restores a saved state. States from another bucket are ignored.
     *
     * @param savedStateObj a SavedState instance
     */
    public final void restoreState(Object savedStateObj) {
        // Accepts only a SavedState owned by this bucket and adopts its array as is. It is flagged
        // shared when the restored count is below the current one, so the next sort or allocation
        // copies it.
        if (savedStateObj instanceof SavedState) {
            SavedState state = (SavedState) savedStateObj;
            if (this == state.owner) {
                this.zone = state.zone;
                this.savedOffset = state.offset;
                this.savedFields = state.savedFields;
                int count = state.savedCount;
                if (count < this.savedFieldCount) {
                    // Indicate that saved fields are shared with this instance.
                    this.savedFieldsShared = true;
                }
                this.savedFieldCount = count;
                this.savedState = state;
            }
        }
    }

    /**
     * One parsed value: either a number in fieldIndex with null text, or text parsed with locale;
     * compareTo matches the insertion-sort order.
     */
    public static final class SavedField implements Comparable {
        public DateTimeFieldValue field;
        public int fieldIndex;
        public String text;
        public Locale locale;

        @Override
        public final int compareTo(Object obj) {
            DateTimeFieldValue rhsField = ((SavedField) obj).field;
            int result = compareFields(field.rangeDurationField(), rhsField.rangeDurationField());
            if (result != 0) {
                return result;
            }
            return compareFields(field.durationField(), rhsField.durationField());
        }
    }

    /**
     * Contains all the state for this bucket instance.
     */
    public final class SavedState {
        /**
         * Each member takes the bucket's value when the snapshot is built; the array is the same
         * reference.
         */
        public final ZoneInfo zone = DateTimeParserBucket.this.zone;
        public final Integer offset = DateTimeParserBucket.this.savedOffset;
        public final SavedField[] savedFields = DateTimeParserBucket.this.savedFields;
        public final int savedCount = DateTimeParserBucket.this.savedFieldCount;
        final DateTimeParserBucket owner = DateTimeParserBucket.this;
    }
}
