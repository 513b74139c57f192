package unnamed

/**
 * An invoice as ShareActionCommand shares it: the document to download and attach (documentUrl,
 * saved as fileName) and the e-mail address, subject and text the share carries. Not the widget's
 * invoice row of unnamed/Invoice.java (left out), which has the same name.
 */
class Invoice(
    val documentUrl: String?,
    val fileName: String?,
    val email: String?,
    val subject: String?,
    val text: String?
)
