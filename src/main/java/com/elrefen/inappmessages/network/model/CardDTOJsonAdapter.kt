/*
 * Maps CardDTO to a JSON object with title, description, listItems and image, using one adapter
 * per field. Each adapter is obtained from Moshi in the constructor and reused on every call.
 * fromJson reads keys in any order into local nullables. Title and image are enforced twice: an
 * explicit null fails as the value is read, and an absent key fails when the object closes.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** ADAPTER FOR [CardDTO] */
class CardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardDTO>() {
  /**
   * Key order sets the indexes matched in fromJson: title 0, description 1, listItems 2, image 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "title",
          "description",
          "listItems",
          "image",
      )

  private val titleAdapter: JsonAdapter<String> =
      moshi.adapter<String>(
          String::class.java,
          kotlin.collections.emptySet(),
          "title",
      )

  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(
          String::class.java,
          kotlin.collections.emptySet(),
          "description",
      )

  /**
   * The type is java.util.List of String, and a JSON null here yields a null listItems rather than
   * an error.
   */
  private val listItemsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(
          Types.newParameterizedType(MutableList::class.java, String::class.java),
          kotlin.collections.emptySet(),
          "listItems",
      )

  private val imageAdapter: JsonAdapter<ImageDTO> =
      moshi.adapter<ImageDTO>(
          ImageDTO::class.java,
          kotlin.collections.emptySet(),
          "image",
      )

  override fun toString(): String =
      "GeneratedJsonAdapter(CardDTO)"
          .let { it.length }
          .let(::StringBuilder)
          .apply { append("GeneratedJsonAdapter(CardDTO)") }
          .toString()

  override fun fromJson(reader: JsonReader): CardDTO {
    var title: String? = null
    var description: String? = null
    var listItems: List<String>? = null
    var image: ImageDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }

        1 -> {
          description = descriptionAdapter.fromJson(reader)
        }

        2 -> {
          listItems = listItemsAdapter.fromJson(reader)
        }

        3 -> {
          // The image object is parsed by the ImageDTO adapter, so its own errors surface from
          // inside this call.
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A","image":{...}} returns a card with null description and listItems,
    // while leaving out image throws missingProperty.
    return CardDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        listItems = listItems,
        image = image ?: throw Util.missingProperty("image", "image", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: CardDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, whatever the key order of the input was.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("listItems")
    listItemsAdapter.toJson(writer, value.listItems)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
