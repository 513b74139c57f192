/*
 * Turns stored account-widget records into display models, and turns API counter records into
 * stored ones. toWidgetInfo picks a branch by the record's concrete type and builds the matching
 * widget model. It hands counters to toCounter and amounts to toAmount, and toCounter itself uses
 * toAmount for its amount. Colour and tag-style strings are matched against enum keys, with a
 * fixed default when nothing matches. toCounterDO runs the other way, copying a CounterDTO into a
 * CounterDO field by field. All methods are static and keep no state between calls.
 */
package unnamed;

import com.elrefen.accountwidget.data.api.AmountDTO;
import com.elrefen.accountwidget.data.api.BillingDateDTO;
import com.elrefen.accountwidget.data.api.CounterDTO;
import com.elrefen.accountwidget.data.api.ProgressDataDTO;
import com.elrefen.accountwidget.data.storage.AmountDO;
import com.elrefen.accountwidget.data.storage.BillingDateDO;
import com.elrefen.accountwidget.data.storage.CounterDO;
import com.elrefen.accountwidget.data.storage.CountersAndBalanceResponseDO;
import com.elrefen.accountwidget.data.storage.DataCounterResponseDO;
import com.elrefen.accountwidget.data.storage.ExtraChargesDO;
import com.elrefen.accountwidget.data.storage.ExtraChargesResponseDO;
import com.elrefen.accountwidget.data.storage.InvoiceDO;
import com.elrefen.accountwidget.data.storage.LatestInvoiceDO;
import com.elrefen.accountwidget.data.storage.MinuteCounterResponseDO;
import com.elrefen.accountwidget.data.storage.PrepayBalanceDO;
import com.elrefen.accountwidget.data.storage.PrepayBalanceResponseDO;
import com.elrefen.accountwidget.data.storage.ProgressDataDO;
import com.elrefen.accountwidget.data.storage.TagDO;
import com.elrefen.accountwidget.data.storage.UnitsCounterResponseDO;
import com.elrefen.accountwidget.data.storage.WidgetInfoDO;

import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetMappersKt {
    /**
     * Builds a DisplayKey from the amount text, a resolved colour and the unit type. The colour is
     * found by a linear scan of WidgetColor.entries. The input is lower-cased and compared to each
     * key with equals, so only a lower-case key can ever match. The first match wins; if none
     * matches, NORMAL is used. For example "RED" becomes "red" and matches a "red" key, while
     * "unknown" falls back to NORMAL. The colour must be non-null, since toLowerCase is called on
     * it whenever entries has any element.
     */
    public static final DisplayKey toAmount(AmountDO amountDO) {
        Object obj;
        String str = amountDO.getAmount();
        String color = amountDO.getColor();
        WidgetColor.Companion.getClass();
        Iterator it = WidgetColor.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                String key = ((WidgetColor) obj).key;
                // Locale.ROOT makes the result independent of the device locale; under some
                // locales, such as Turkish, "I" would otherwise lower-case to a different letter.
                String lowerCase = color.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (key.equals(lowerCase)) {
                    break;
                }
            } else {
                // The scan ran out without a match, and the null set here selects the NORMAL
                // default just below.
                obj = null;
                break;
            }
        }
        WidgetColor widgetColor = (WidgetColor) obj;
        if (widgetColor == null) {
            widgetColor = WidgetColor.NORMAL;
        }
        return new DisplayKey(widgetColor, str, amountDO.getUnitType());
    }

    /**
     * Copies titles and texts straight across. Amount, progress data and billing date stay null
     * when the source lacks them. The progress colour is resolved as in toAmount, but against
     * WidgetType2, with NORMAL as the default. The progress value is passed through unchanged,
     * with no clamping or scaling.
     */
    public static final CounterData toCounter(CounterDO counterDO) {
        ProgressData progressData;
        BillingDate billingDate;
        Object obj;
        String str = counterDO.getTitle();
        String str2 = counterDO.getSubtitle();
        AmountDO amountDO = counterDO.getAmount();
        DisplayKey amount = amountDO != null ? toAmount(amountDO) : null;
        String str3 = counterDO.getAmountDescription();
        String str4 = counterDO.getTextWhenNotAmount();
        ProgressDataDO progressDataDO = counterDO.getProgressData();
        if (progressDataDO != null) {
            double d = progressDataDO.getProgress();
            String str5 = progressDataDO.getFooterText();
            String progressColor = progressDataDO.getColor();
            WidgetType2.Companion.getClass();
            Iterator it = WidgetType2.entries.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    String key = ((WidgetType2) obj).key;
                    String lowerCase = progressColor.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (key.equals(lowerCase)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            WidgetType2 color = (WidgetType2) obj;
            if (color == null) {
                color = WidgetType2.NORMAL;
            }
            progressData = new ProgressData(d, str5, color);
        } else {
            progressData = null;
        }
        BillingDateDO billingDateDO = counterDO.getBillingDate();
        if (billingDateDO != null) {
            billingDate = new BillingDate(billingDateDO.getText(), billingDateDO.getDate());
        } else {
            billingDate = null;
        }
        return new CounterData(str, str2, amount, str3, str4, progressData, billingDate);
    }

    /**
     * The str argument becomes the first constructor argument of every result. Types are tested in
     * a fixed order. Any other type throws UnexpectedStateException, and so does null, because
     * instanceof is false for null. In the combined record every section is optional and maps to
     * null when absent. In the single-section records the section is dereferenced directly, so it
     * must be present.
     */
    public static final InertViewData toWidgetInfo(WidgetInfoDO widgetInfoDO, String str) {
        if (widgetInfoDO instanceof CountersAndBalanceResponseDO) {
            CountersAndBalanceResponseDO countersAndBalanceResponseDO = (CountersAndBalanceResponseDO) widgetInfoDO;
            ExtraChargesDO extraChargesDO = countersAndBalanceResponseDO.getExtraChargesResponse();
            ExtraChargesData extraChargesData;
            if (extraChargesDO != null) {
                String title = extraChargesDO.getTitle();
                // The extra-charges amount goes to toAmount without a null check, so it must be
                // present. The invoice amount further down is optional.
                DisplayKey amount = toAmount(extraChargesDO.getAmount());
                BillingDateDO billingDateDO = extraChargesDO.getBillingDate();
                BillingDate billingDate = billingDateDO != null ? new BillingDate(billingDateDO.getText(), billingDateDO.getDate()) : null;
                extraChargesData = new ExtraChargesData(title, amount, billingDate);
            } else {
                extraChargesData = null;
            }
            PrepayBalanceDO prepayBalanceDO = countersAndBalanceResponseDO.getBalanceResponse();
            PrepayBalanceData prepayBalanceData;
            if (prepayBalanceDO != null) {
                String title = prepayBalanceDO.getTitle();
                prepayBalanceData = new PrepayBalanceData(title, toAmount(prepayBalanceDO.getAmount()));
            } else {
                prepayBalanceData = null;
            }
            CounterDO dataCounterDO = countersAndBalanceResponseDO.getDataCounterResponse();
            CounterData dataCounter = dataCounterDO != null ? toCounter(dataCounterDO) : null;
            CounterDO minuteCounterDO = countersAndBalanceResponseDO.getMinuteCounterResponse();
            CounterData minuteCounter = minuteCounterDO != null ? toCounter(minuteCounterDO) : null;
            LatestInvoiceDO latestInvoiceDO = countersAndBalanceResponseDO.getLatestInvoiceResponse();
            LatestInvoice latestInvoice;
            if (latestInvoiceDO != null) {
                InvoiceDO invoiceDO = latestInvoiceDO.getInvoice();
                InvoiceData invoiceData;
                if (invoiceDO != null) {
                    String title = invoiceDO.getTitle();
                    TagDO tagDO = invoiceDO.getTag();
                    TagData tagData;
                    if (tagDO != null) {
                        String text = tagDO.getText();
                        String type = tagDO.getStyle();
                        // Unlike the colour lookups, this scan uses equalsIgnoreCase, so keys of
                        // any case match. A null or unknown style ends as SUCCESS.
                        TagStatus.Companion.getClass();
                        Iterator it = TagStatus.entries.iterator();
                        Object obj;
                        while (true) {
                            if (it.hasNext()) {
                                obj = it.next();
                                if (((TagStatus) obj).key.equalsIgnoreCase(type)) {
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        TagStatus tagStatus = (TagStatus) obj;
                        if (tagStatus == null) {
                            tagStatus = TagStatus.SUCCESS;
                        }
                        tagData = new TagData(text, tagStatus);
                    } else {
                        tagData = null;
                    }
                    AmountDO amountDO = invoiceDO.getAmount();
                    DisplayKey amount = amountDO != null ? toAmount(amountDO) : null;
                    invoiceData = new InvoiceData(title, tagData, amount, invoiceDO.getAmountDescription());
                } else {
                    invoiceData = null;
                }
                // A LatestInvoice is created even when its invoice is null. A present but empty
                // invoice response therefore gives a LatestInvoice holding null, not null itself.
                latestInvoice = new LatestInvoice(invoiceData);
            } else {
                latestInvoice = null;
            }
            return new CountersAndBalanceWidgetInfo(str, countersAndBalanceResponseDO.getLastUpdated(), countersAndBalanceResponseDO.getMsisdn(), countersAndBalanceResponseDO.getAccountUrl(), extraChargesData, prepayBalanceData, dataCounter, minuteCounter, latestInvoice);
        } else if (widgetInfoDO instanceof DataCounterResponseDO) {
            DataCounterResponseDO dataCounterResponseDO = (DataCounterResponseDO) widgetInfoDO;
            return new DataCounterWidgetInfoData(str, dataCounterResponseDO.getLastUpdated(), dataCounterResponseDO.getMsisdn(), dataCounterResponseDO.getAccountUrl(), toCounter(dataCounterResponseDO.getCounter()));
        } else if (widgetInfoDO instanceof MinuteCounterResponseDO) {
            MinuteCounterResponseDO minuteCounterResponseDO = (MinuteCounterResponseDO) widgetInfoDO;
            return new MinuteCounterWidgetInfoData(str, minuteCounterResponseDO.getLastUpdated(), minuteCounterResponseDO.getMsisdn(), minuteCounterResponseDO.getAccountUrl(), toCounter(minuteCounterResponseDO.getCounter()));
        } else if (widgetInfoDO instanceof ExtraChargesResponseDO) {
            ExtraChargesResponseDO extraChargesResponseDO = (ExtraChargesResponseDO) widgetInfoDO;
            // Here the billing date is the only optional part; title and amount are read
            // unconditionally.
            return new ExtraChargesWidgetInfo(str, extraChargesResponseDO.getLastUpdated(), extraChargesResponseDO.getMsisdn(), extraChargesResponseDO.getAccountUrl(), new ExtraChargesData(extraChargesResponseDO.getExtraCharges().getTitle(), toAmount(extraChargesResponseDO.getExtraCharges().getAmount()), extraChargesResponseDO.getExtraCharges().getBillingDate() != null ? new BillingDate(extraChargesResponseDO.getExtraCharges().getBillingDate().getText(), extraChargesResponseDO.getExtraCharges().getBillingDate().getDate()) : null));
        } else if (widgetInfoDO instanceof PrepayBalanceResponseDO) {
            PrepayBalanceResponseDO prepayBalanceResponseDO = (PrepayBalanceResponseDO) widgetInfoDO;
            return new BalanceWidgetInfoData(str, prepayBalanceResponseDO.getLastUpdated(), prepayBalanceResponseDO.getMsisdn(), prepayBalanceResponseDO.getAccountUrl(), new PrepayBalanceData(prepayBalanceResponseDO.getBalance().getTitle(), toAmount(prepayBalanceResponseDO.getBalance().getAmount())));
        } else if (widgetInfoDO instanceof UnitsCounterResponseDO) {
            UnitsCounterResponseDO unitsCounterResponseDO = (UnitsCounterResponseDO) widgetInfoDO;
            return new UnitsCounterWidgetInfo(str, unitsCounterResponseDO.getLastUpdated(), unitsCounterResponseDO.getMsisdn(), unitsCounterResponseDO.getAccountUrl(), toCounter(unitsCounterResponseDO.getCounter()));
        } else {
            throw new UnexpectedStateException();
        }
    }

    /**
     * Copies every field as is, including the raw colour strings. Those strings are resolved to
     * enum values only later, in toAmount and toCounter.
     */
    public static final CounterDO toCounterDO(CounterDTO counterDTO) {
        String str = counterDTO.getTitle();
        String str2 = counterDTO.getSubtitle();
        AmountDTO amountDTO = counterDTO.getAmount();
        AmountDO amountDO = amountDTO != null ? new AmountDO(amountDTO.getAmount(), amountDTO.getColor(), amountDTO.getUnitType()) : null;
        String str3 = counterDTO.getAmountDescription();
        String str4 = counterDTO.getTextWhenNotAmount();
        ProgressDataDTO progressDataDTO = counterDTO.getProgressData();
        ProgressDataDO progressDataDO = progressDataDTO != null ? new ProgressDataDO(progressDataDTO.getProgress(), progressDataDTO.getFooterText(), progressDataDTO.getColor()) : null;
        BillingDateDTO billingDateDTO = counterDTO.getBillingDate();
        BillingDateDO billingDateDO = billingDateDTO != null ? new BillingDateDO(billingDateDTO.getText(), billingDateDTO.getDate()) : null;
        return new CounterDO(str, str2, amountDO, str3, str4, progressDataDO, billingDateDO);
    }
}
