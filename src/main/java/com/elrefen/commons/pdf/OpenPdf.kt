package com.elrefen.commons.pdf

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrefen.commons.log.Logger

/**
 * Helper class to open a PDF file
 */
open class OpenPdf(private val context: Context) {
  /**
   * Attempts to open the PDF with a shareable uri.
   * If there is no installed app on the device that can open a PDF, the error action will be triggered.
   * @param pdfUri - The shareable PDF uri.
   * @param onError - An action that will be triggered if there is no installed app that can open a PDF.
   */
  operator fun invoke(pdfUri: Uri, onError: () -> Unit = {}) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Lets the receiving app read a content uri it could not open otherwise.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(pdfUri, "application/pdf")
    // startActivity throws when no installed app handles PDFs, so this case is logged and reported
    // through onError instead of crashing.
    try {
      context.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
      Logger.error(
        TAG,
        "There's no activity able to open PDFs installed on this device",
        exception
      )
      // Runs only when no PDF viewer exists; the default does nothing.
      onError()
    }
  }

  companion object {
    private const val TAG = "OpenPdf"
  }
}
