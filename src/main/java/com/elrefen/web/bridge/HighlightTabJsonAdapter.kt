/*
 * Converts HighlightTab to and from a JSON object with the keys tab, highlight and count, using
 * one delegate adapter per field taken from the Moshi instance at construction. fromJson gathers
 * the fields in locals, rejects a null or missing highlight, and records in a bitmask whether tab
 * arrived. When tab is absent, the object is built through a reflective defaults constructor that
 * is looked up once and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighlightTabJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightTab>() {
   private val options: JsonReader.Options = JsonReader.Options
      .of("tab", "highlight", "count")

   private val tabAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tab")

   private val highlightAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "highlight")

   private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

   /**
    * Caches the defaults-constructor lookup; threads racing on first use may each look it up, and
    * the volatile write makes the stored constructor visible to the others.
    */
   @Volatile
   private var constructorRef: Constructor<HighlightTab>? = null

   override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HighlightTab").append(')')
   }

   override fun fromJson(reader: JsonReader): HighlightTab {
      var tab: String? = null
      var highlight: Boolean? = null
      var count: Int? = null
      // Bit 0 stands for tab, and a set bit asks for that parameter's default; starting at -1 sets
      // every bit.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              tab = tabAdapter.fromJson(reader)
              // Example: -1 and 0x7ffffffe gives 0x7ffffffe, clearing bit 0 and the sign bit,
              // which is the exact value tested after the loop.
              mask = mask and 0x7ffffffe
            }
            1 -> {
              // An explicit JSON null fails here, while an absent key fails later through
              // missingProperty.
              highlight = highlightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlight",
                  "highlight", reader)
            }
            // count has no mask bit, so an absent count reaches the constructor as null.
            2 -> count = countAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      if (mask == 0x7ffffffe) {
        // All parameters with defaults are set, invoke the constructor directly.
        return HighlightTab(
            tab = tab,
            highlight = highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
            count = count
        )
      }
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<HighlightTab> = this.constructorRef ?:
          HighlightTab::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // Reached only when tab was absent; mask -1 selects the default for tab, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          tab,
          highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
          count,
          mask,
          null
      )
   }

   override fun toJson(writer: JsonWriter, value: HighlightTab?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("tab")
      tabAdapter.toJson(writer, value.tab)
      writer.name("highlight")
      highlightAdapter.toJson(writer, value.highlight)
      writer.name("count")
      countAdapter.toJson(writer, value.count)
      writer.endObject()
   }
}
