package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The default widget's balance: its title and its amount in the amount's colour (the shape
 * UpdateWidgetCoroutine draws, as ExtraCharges is for the extra charges).
 */
public final class Balance {
    public final WidgetColor amountColor;
    public final String title;
    public final String amount;

    public Balance(WidgetColor amountColor, String title, String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.amount = amount;
        this.amountColor = amountColor;
    }
}
