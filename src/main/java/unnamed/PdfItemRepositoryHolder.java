/*
 * Wraps a non-null DisplayItem supplied as the PDF repository; a null argument throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PdfItemRepositoryHolder {
    public final DisplayItem repository;


    public PdfItemRepositoryHolder(DisplayItem pdfForItemRepository) {
        Intrinsics.checkNotNullParameter(pdfForItemRepository, "pdfForItemRepository");
        this.repository = pdfForItemRepository;
    }
}
