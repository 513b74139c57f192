package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * The header fields (line number and time of the data) every kind of widget info carries, read
 * for the widget refreshes; null when the info is of no known kind.
 */
public final class WidgetInfoHeaders {
    private WidgetInfoHeaders() {
    }

    public static String msisdnOf(InertViewData info) {
        if (info instanceof CountersAndBalanceWidgetInfo) {
            return ((CountersAndBalanceWidgetInfo) info).msisdn;
        } else if (info instanceof DataCounterWidgetInfoData) {
            return ((DataCounterWidgetInfoData) info).msisdn;
        } else if (info instanceof MinuteCounterWidgetInfoData) {
            return ((MinuteCounterWidgetInfoData) info).msisdn;
        } else if (info instanceof UnitsCounterWidgetInfo) {
            return ((UnitsCounterWidgetInfo) info).msisdn;
        } else if (info instanceof ExtraChargesWidgetInfo) {
            return ((ExtraChargesWidgetInfo) info).msisdn;
        } else if (info instanceof BalanceWidgetInfoData) {
            return ((BalanceWidgetInfoData) info).msisdn;
        }
        return null;
    }

    /** The time of the data, as the device shows short times; null when unknown. */
    public static String lastUpdatedTextOf(InertViewData info) {
        long lastUpdated;
        if (info instanceof CountersAndBalanceWidgetInfo) {
            lastUpdated = ((CountersAndBalanceWidgetInfo) info).lastUpdated;
        } else if (info instanceof DataCounterWidgetInfoData) {
            lastUpdated = ((DataCounterWidgetInfoData) info).lastUpdated;
        } else if (info instanceof MinuteCounterWidgetInfoData) {
            lastUpdated = ((MinuteCounterWidgetInfoData) info).lastUpdated;
        } else if (info instanceof UnitsCounterWidgetInfo) {
            lastUpdated = ((UnitsCounterWidgetInfo) info).lastUpdated;
        } else if (info instanceof ExtraChargesWidgetInfo) {
            lastUpdated = ((ExtraChargesWidgetInfo) info).lastUpdated;
        } else if (info instanceof BalanceWidgetInfoData) {
            lastUpdated = ((BalanceWidgetInfoData) info).lastUpdated;
        } else {
            return null;
        }
        return timeText(lastUpdated);
    }

    /** A time of the data as the device shows short times. */
    public static String timeText(long lastUpdated) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(lastUpdated));
    }
}
