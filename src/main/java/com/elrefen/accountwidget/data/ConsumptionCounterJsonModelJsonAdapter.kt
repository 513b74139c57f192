/*
 * Converts between JSON objects and ConsumptionCounterJsonModel for Moshi. fromJson stores each
 * known name it meets in a local and clears that name's bit in a mask. It then uses the plain
 * constructor when all six names appeared, or a reflectively found defaults constructor otherwise.
 * toJson writes the six names in fixed order, and both directions share per-type adapters built
 * once from the Moshi passed in.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsumptionCounterJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumptionCounterJsonModel>() {
  /**
   * selectName returns an index into this list, so the order here decides which when branch
   * handles each name; -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary", "status",
      "title", "description", "allowance")

  /**
   * Serves both primary and secondary, since both are CounterJsonModel?.
   */
  private val primaryAdapter: JsonAdapter<CounterJsonModel?> = moshi.adapter(CounterJsonModel::class.java, emptySet(), "primary")

  private val statusAdapter: JsonAdapter<ConsumptionCounterStatusJsonModel?> = moshi.adapter(ConsumptionCounterStatusJsonModel::class.java, emptySet(), "status")

  /**
   * Also reads and writes description, which has the same String? type.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val allowanceAdapter: JsonAdapter<AllowanceJsonModel?> = moshi.adapter(AllowanceJsonModel::class.java, emptySet(), "allowance")

  /**
   * The defaults constructor is looked up on the first partial object and reused after that;
   * concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<ConsumptionCounterJsonModel>? = null

  override fun fromJson(reader: JsonReader): ConsumptionCounterJsonModel {
    var primary: CounterJsonModel? = null
    var secondary: CounterJsonModel? = null
    var status: ConsumptionCounterStatusJsonModel? = null
    var title: String? = null
    var description: String? = null
    var allowance: AllowanceJsonModel? = null
    // Starts with all bits set, and reading the nth option clears bit n, so primary is bit 0 and
    // allowance is bit 5. A name repeated in the JSON overwrites the earlier value and clears the
    // same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          primary = primaryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secondary = primaryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          allowance = allowanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has all six low bits cleared. With only primary and status present, the mask is
    // 0xfffffffa and the else branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      ConsumptionCounterJsonModel(
          primary = primary,
          secondary = secondary,
          status = status,
          title = title,
          description = description,
          allowance = allowance
      )
    } else {
      // Kotlin's synthetic constructor takes the six values, then the mask and a marker; each set
      // bit tells it to use that parameter's default instead of the null passed.
      val localConstructor: Constructor<ConsumptionCounterJsonModel> = this.constructorRef ?:
          ConsumptionCounterJsonModel::class.java.getDeclaredConstructor(CounterJsonModel::class.java,
          CounterJsonModel::class.java, ConsumptionCounterStatusJsonModel::class.java,
          String::class.java, String::class.java, AllowanceJsonModel::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          primary,
          secondary,
          status,
          title,
          description,
          allowance,
          mask0,
          null
      )
    }
  }

  /**
   * Every name is written even when its value is null; whether such names reach the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConsumptionCounterJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    primaryAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    primaryAdapter.toJson(writer, value_.secondary)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("description")
    titleAdapter.toJson(writer, value_.description)
    writer.name("allowance")
    allowanceAdapter.toJson(writer, value_.allowance)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ConsumptionCounterJsonModel").append(')')
    }
}
