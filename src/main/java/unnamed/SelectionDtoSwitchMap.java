/*
 * Maps each SelectionDto ordinal to a fixed case number: NONE to 1, SINGLE to 2 and MULTIPLE to 3,
 * independent of declaration order. Unlisted constants stay 0, and a constant missing at runtime
 * is skipped through NoSuchFieldError.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.network.SelectionDto;

public final class SelectionDtoSwitchMap {

    public static final int[] selectionDtoOrdinals;

    static {
        int[] selectionDtoOrdinalValues = new int[SelectionDto.values().length];
        try {
            selectionDtoOrdinalValues[SelectionDto.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            selectionDtoOrdinalValues[SelectionDto.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            selectionDtoOrdinalValues[SelectionDto.MULTIPLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        selectionDtoOrdinals = selectionDtoOrdinalValues;
    }
}
