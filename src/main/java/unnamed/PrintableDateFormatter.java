/*
 * Prints instants through an InternalPrinter after working out which chronology and zone to use.
 * The formatter's own chronology and zone, when set, take precedence over those of the value being
 * printed. Instances are immutable; withZoneUTC returns a UTC-fixed copy instead of changing this
 * one.
 */
package unnamed;

import java.io.IOException;

public final class PrintableDateFormatter {

    public final InternalPrinter printer;
    public final InternalParser parser;
    public final boolean offsetParsed;
    /**
     * Chronology override; when non-null it replaces the value's chronology in resolveChronology.
     */
    public final ThemeSpec chronology;
    /**
     * Zone override applied on top of the resolved chronology; null keeps the chronology's own
     * zone.
     */
    public final ZoneInfo zone;

    public final String print(x0 x) {
        InternalPrinter printer1 = printer;
        if (printer1 == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        // The buffer is presized from the printer's length estimate.
        StringBuilder buf = new StringBuilder(printer1.estimatePrintedLength());
        try {
            long millis = x.getMillis();
            ThemeSpec chrono = x.getChronology();
            if (chrono == null) {
                chrono = DefaultChronology.getDefault();
            }

            if (printer1 == null) {
                throw new UnsupportedOperationException("Printing not supported");
            } else {
                chrono = resolveChronology(chrono);
                ZoneInfo zone = chrono.getZone();
                int offset = zone.getOffset(millis);
                long instantLocal = millis + offset;
                // Overflow check: adding the offset wrapped around when the sum's sign differs
                // from millis while offset and millis share a sign. Example: millis near
                // Long.MAX_VALUE plus a positive offset turns negative, so printing falls back to
                // UTC with offset 0.
                if (((millis ^ instantLocal) < 0) && ((offset ^ millis) >= 0)) { // overflow
                    zone = ZoneInfo.UTC;
                    offset = 0;
                    instantLocal = millis;
                }
                printer1.printTo(buf, instantLocal, chrono.copyWithDefaults(), offset, zone, null);
            }
        } catch (IOException e) {
            // should not happen
        }
        return buf.toString();
    }

    /**
     * Starts from the argument, or the default when it is null; the formatter's chronology then
     * replaces it if set, and the zone override is applied last.
     */
    public final ThemeSpec resolveChronology(ThemeSpec chrono) {
        if (chrono == null) {
            chrono = DefaultChronology.getDefault();
        }
        if (chronology != null) {
            chrono = chronology;
        }
        if (zone != null) {
            chrono = chrono.copyWithOverride(zone);
        }
        return chrono;
    }

    public final PrintableDateFormatter withZoneUTC() {
        // Returns this same instance when the zone is already UTC; otherwise the copy has
        // offsetParsed reset to false.
        if (zone == ZoneInfo.UTC) {
            return this;
        } else {
            return new PrintableDateFormatter(printer, parser, false, chronology, ZoneInfo.UTC);
        }
    }

    public PrintableDateFormatter(InternalPrinter printer, InternalParser parser) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.offsetParsed = false;
        this.chronology = null;
        this.zone = null;
    }

    public PrintableDateFormatter(InternalPrinter printer, InternalParser parser,
                                    boolean offsetParsed, ThemeSpec chronology, ZoneInfo zone) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.offsetParsed = offsetParsed;
        this.chronology = chronology;
        this.zone = zone;
    }
}
