package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The latest invoice section of the combined widget; the invoice may be null.
 */
public final class LatestInvoice {
    public final InvoiceData invoice;

    public LatestInvoice(InvoiceData invoice) {
        this.invoice = invoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LatestInvoice && Intrinsics.areEqual(this.invoice, ((LatestInvoice) obj).invoice);
    }

    @Override
    public final int hashCode() {
        return this.invoice == null ? 0 : this.invoice.hashCode();
    }

    @Override
    public final String toString() {
        return "LatestInvoice(invoice=" + this.invoice + ")";
    }
}
