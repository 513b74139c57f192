/*
 * Adapts the native-contacts matcher to the MatchContacts interface and turns its result into a
 * list of ContactDTO. For each matched contact that has an avatar URL, the image is loaded through
 * the image loader at a size taken from resources, then embedded as a PNG data URI. Any failure of
 * the underlying promise becomes MatchContactsError.
 */
package com.elrefen.core.adapter.web

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.elrefen.common.imageloader.interfaces.CacheStrategy
import com.elrefen.deferred.Execution
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseMapping
import com.elrefen.nativecontacts.domain.usecases.MatchNativeContacts
import com.elrefen.web.bridge.ContactDTO
import java.io.ByteArrayOutputStream
import java.io.IOException
import unnamed.ContactImageLoader
import unnamed.ImageCacheKey
import unnamed.MatchContacts
import unnamed.MatchContactsError
import unnamed.R

class MatchNativeContactsAdapter(private val matchNativeContacts: MatchNativeContacts, private val imageLoader: ContactImageLoader,
    private val context: Context) :
    MatchContacts {
  /**
   * The matcher's result maps each key to a list of contacts, and flattening gives one DTO per
   * contact, so a contact listed under two keys yields two DTOs with different matchedMSISDN
   * values.
   */
  override fun matchContacts(phoneNumberList: List<String>): Promise<List<ContactDTO>, MatchContactsError, Unit> {
    return PromiseMapping.mapDoneFail(
            matchNativeContacts.matchContacts(phoneNumberList),
            Execution.Mode.Alternative,
            { matchedContacts ->
              matchedContacts.flatMap { entry ->
                entry.value.map { contact ->
                  val base64Avatar: String? = contact.avatarUrl?.let { url ->
                    try {
                      val resolvedSize = context.resources.getDimensionPixelSize(R.dimen.contact_avatar_max_size)

                      val imageRequest = imageLoader.loader.load(Uri.parse(url))
                          .imageRequestExtraOption(ImageCacheKey(contact.imageCacheKey))
                          .size(resolvedSize)
                          .cacheStrategy(CacheStrategy.RESOURCE)

                      val bitmapImage = imageRequest.get()

                      val byteArrayOutputStream = ByteArrayOutputStream()
                      // PNG is lossless, so the quality value of 100 does not change the output.
                      bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                      val byteArray = byteArrayOutputStream.toByteArray()
                      "data:image/png;base64,${Base64.encodeToString(byteArray, Base64.NO_WRAP)}"
                    } catch (ex: IOException) {
                      // An IOException drops only the avatar: the contact is still returned, with
                      // avatarUrl set to null.
                      null
                    }
                  }

                  // matchedMSISDN is the map key under which this contact was matched.
                  ContactDTO(contact.id, contact.name, contact.phone, avatarUrl = base64Avatar, matchedMSISDN = entry.key)
                }
              }
            },
            { MatchContactsError })
  }
}
