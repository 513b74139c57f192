/*
 * Stores a DisplayItem, received as the PDF item repository, after passing it to la4.f.
 */
package unnamed;

public final class PdfItemRepositoryHolder {
    public final DisplayItem repository;


    public PdfItemRepositoryHolder(DisplayItem pdfForItemRepository) {
        la4.f(pdfForItemRepository, "pdfForItemRepository");
        this.repository = pdfForItemRepository;
    }
}
