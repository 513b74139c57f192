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

public final class AccountWidgetMappersKt {
    /**
     * Maps stored amount data for display; the color match ignores case under Locale.ROOT, and an
     * unknown color falls back to NORMAL.
     */
    public static final DisplayKey toAmount(AmountDO amountDO) {
        Object obj;
        String str = amountDO.amount;
        String color = amountDO.color;
        WidgetColor.Companion.getClass();
        Iterator it = WidgetColor.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                String key = ((WidgetColor) obj).key;
                // Locale.ROOT keeps lowercasing the same on every device locale.
                String lowerCase = color.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (key.equals(lowerCase)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        WidgetColor widgetColor = (WidgetColor) obj;
        if (widgetColor == null) {
            widgetColor = WidgetColor.NORMAL;
        }
        return new DisplayKey(widgetColor, str, amountDO.unitType);
    }

    /**
     * Maps a stored counter; amount, progress and billing date stay null when absent.
     */
    public static final CounterData toCounter(CounterDO counterDO) {
        ProgressData progressData;
        BillingDate billingDate;
        Object obj;
        String str = counterDO.title;
        String str2 = counterDO.subtitle;
        AmountDO amountDO = counterDO.amount;
        DisplayKey amount = amountDO != null ? toAmount(amountDO) : null;
        String str3 = counterDO.amountDescription;
        String str4 = counterDO.textWhenNotAmount;
        ProgressDataDO progressDataDO = counterDO.progressData;
        if (progressDataDO != null) {
            double d = progressDataDO.progress;
            String str5 = progressDataDO.footerText;
            String progressColor = progressDataDO.color;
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
                // Unknown progress colors fall back to NORMAL instead of failing.
                color = WidgetType2.NORMAL;
            }
            progressData = new ProgressData(d, str5, color);
        } else {
            progressData = null;
        }
        BillingDateDO billingDateDO = counterDO.billingDate;
        if (billingDateDO != null) {
            billingDate = new BillingDate(billingDateDO.text, billingDateDO.date);
        } else {
            billingDate = null;
        }
        return new CounterData(str, str2, amount, str3, str4, progressData, billingDate);
    }

    /**
     * Maps stored widget info of each known subtype to its display model, tagged with the given
     * string.
     */
    public static final InertViewData toWidgetInfo(WidgetInfoDO widgetInfoDO, String str) {
        if (widgetInfoDO instanceof CountersAndBalanceResponseDO) {
            CountersAndBalanceResponseDO countersAndBalanceResponseDO = (CountersAndBalanceResponseDO) widgetInfoDO;
            // In the combined response every section is optional and stays null when missing.
            ExtraChargesDO extraChargesDO = countersAndBalanceResponseDO.extraCharges;
            ExtraChargesData extraChargesData;
            if (extraChargesDO != null) {
                String title = extraChargesDO.title;
                DisplayKey amount = toAmount(extraChargesDO.amount);
                BillingDateDO billingDateDO = extraChargesDO.billingDate;
                BillingDate billingDate = billingDateDO != null ? new BillingDate(billingDateDO.text, billingDateDO.date) : null;
                extraChargesData = new ExtraChargesData(title, amount, billingDate);
            } else {
                extraChargesData = null;
            }
            PrepayBalanceDO prepayBalanceDO = countersAndBalanceResponseDO.prepayBalance;
            PrepayBalanceData prepayBalanceData;
            if (prepayBalanceDO != null) {
                String title = prepayBalanceDO.title;
                prepayBalanceData = new PrepayBalanceData(title, toAmount(prepayBalanceDO.amount));
            } else {
                prepayBalanceData = null;
            }
            CounterDO dataCounterDO = countersAndBalanceResponseDO.dataCounter;
            CounterData dataCounter = dataCounterDO != null ? toCounter(dataCounterDO) : null;
            CounterDO minuteCounterDO = countersAndBalanceResponseDO.minuteCounter;
            CounterData minuteCounter = minuteCounterDO != null ? toCounter(minuteCounterDO) : null;
            LatestInvoiceDO latestInvoiceDO = countersAndBalanceResponseDO.latestInvoice;
            LatestInvoice latestInvoice;
            if (latestInvoiceDO != null) {
                InvoiceDO invoiceDO = latestInvoiceDO.invoice;
                InvoiceData invoiceData;
                if (invoiceDO != null) {
                    String title = invoiceDO.title;
                    TagDO tagDO = invoiceDO.tag;
                    TagData tagData;
                    if (tagDO != null) {
                        String text = tagDO.text;
                        String type = tagDO.type;
                        TagStatus.Companion.getClass();
                        Iterator it = TagStatus.entries.iterator();
                        Object obj;
                        while (true) {
                            if (it.hasNext()) {
                                obj = it.next();
                                // Tag type matches case-insensitively; an unknown type becomes
                                // SUCCESS.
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
                    AmountDO amountDO = invoiceDO.amount;
                    DisplayKey amount = amountDO != null ? toAmount(amountDO) : null;
                    invoiceData = new InvoiceData(title, tagData, amount, invoiceDO.amountDescription);
                } else {
                    invoiceData = null;
                }
                latestInvoice = new LatestInvoice(invoiceData);
            } else {
                latestInvoice = null;
            }
            return new CountersAndBalanceWidgetInfo(str, countersAndBalanceResponseDO.lastUpdated, countersAndBalanceResponseDO.msisdn, countersAndBalanceResponseDO.accountUrl, extraChargesData, prepayBalanceData, dataCounter, minuteCounter, latestInvoice);
        } else if (widgetInfoDO instanceof DataCounterResponseDO) {
            DataCounterResponseDO dataCounterResponseDO = (DataCounterResponseDO) widgetInfoDO;
            // The single-purpose responses map their main section with no null check.
            return new DataCounterWidgetInfoData(str, dataCounterResponseDO.lastUpdated, dataCounterResponseDO.msisdn, dataCounterResponseDO.accountUrl, toCounter(dataCounterResponseDO.counter));
        } else if (widgetInfoDO instanceof MinuteCounterResponseDO) {
            MinuteCounterResponseDO minuteCounterResponseDO = (MinuteCounterResponseDO) widgetInfoDO;
            return new MinuteCounterWidgetInfo(str, minuteCounterResponseDO.lastUpdated, minuteCounterResponseDO.msisdn, minuteCounterResponseDO.accountUrl, toCounter(minuteCounterResponseDO.counter));
        } else if (widgetInfoDO instanceof ExtraChargesResponseDO) {
            ExtraChargesResponseDO extraChargesResponseDO = (ExtraChargesResponseDO) widgetInfoDO;
            return new ExtraChargesWidgetInfo(str, extraChargesResponseDO.lastUpdated, extraChargesResponseDO.msisdn, extraChargesResponseDO.accountUrl, new ExtraChargesData(extraChargesResponseDO.extraCharges.title, toAmount(extraChargesResponseDO.extraCharges.amount), extraChargesResponseDO.extraCharges.billingDate != null ? new BillingDate(extraChargesResponseDO.extraCharges.billingDate.text, extraChargesResponseDO.extraCharges.billingDate.date) : null));
        } else if (widgetInfoDO instanceof PrepayBalanceResponseDO) {
            PrepayBalanceResponseDO prepayBalanceResponseDO = (PrepayBalanceResponseDO) widgetInfoDO;
            return new PrepayBalanceWidgetInfo(str, prepayBalanceResponseDO.lastUpdated, prepayBalanceResponseDO.msisdn, prepayBalanceResponseDO.accountUrl, new PrepayBalanceData(prepayBalanceResponseDO.balance.title, toAmount(prepayBalanceResponseDO.balance.amount)));
        } else if (widgetInfoDO instanceof UnitsCounterResponseDO) {
            UnitsCounterResponseDO unitsCounterResponseDO = (UnitsCounterResponseDO) widgetInfoDO;
            return new UnitsCounterWidgetInfo(str, unitsCounterResponseDO.lastUpdated, unitsCounterResponseDO.msisdn, unitsCounterResponseDO.accountUrl, toCounter(unitsCounterResponseDO.counter));
        } else {
            // Any other WidgetInfoDO subtype is rejected.
            throw new UnexpectedStateException();
        }
    }

    /**
     * Copies a network counter into its stored form field by field, with no color lookup.
     */
    public static final CounterDO toCounterDO(CounterDTO counterDTO) {
        String str = counterDTO.title;
        String str2 = counterDTO.subtitle;
        AmountDTO amountDTO = counterDTO.amount;
        AmountDO amountDO = amountDTO != null ? new AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) : null;
        String str3 = counterDTO.amountDescription;
        String str4 = counterDTO.textWhenNotAmount;
        ProgressDataDTO progressDataDTO = counterDTO.progressData;
        ProgressDataDO progressDataDO = progressDataDTO != null ? new ProgressDataDO(progressDataDTO.progress, progressDataDTO.footerText, progressDataDTO.color) : null;
        BillingDateDTO billingDateDTO = counterDTO.billingDate;
        BillingDateDO billingDateDO = billingDateDTO != null ? new BillingDateDO(billingDateDTO.text, billingDateDTO.date) : null;
        return new CounterDO(str, str2, amountDO, str3, str4, progressDataDO, billingDateDO);
    }
}
