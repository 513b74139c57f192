package unnamed;

import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;

/**
 * A screen that opens a voucher as a PDF: it gives the PDF action factory (the PDF opener and
 * the uri parser) to use.
 */
public interface VoucherScreen {
    OpenPdfActionFactory getPdfActionHandler();
}
