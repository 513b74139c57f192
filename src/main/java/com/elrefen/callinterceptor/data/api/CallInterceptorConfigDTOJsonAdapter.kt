package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallInterceptorConfigDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallInterceptorConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "loggedInConfig",
      "loggedOutConfig",
      "enabled",
      "expirationDate",
      "collisionApps",
      "visualizationRestrictions"
  )

  private val nullableListOfNumberToInterceptDTOAdapter:
      JsonAdapter<List<NumberToInterceptDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NumberToInterceptDTO::class.java), emptySet(), "loggedInConfig")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expirationDate")

  private val nullableListOfCollisionAppsDTOAdapter: JsonAdapter<List<CollisionAppsDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollisionAppsDTO::class.java),
      emptySet(), "collisionApps")

  private val visualizationRestrictionsDTOAdapter: JsonAdapter<VisualizationRestrictionsDTO> =
      moshi.adapter(VisualizationRestrictionsDTO::class.java, emptySet(),
      "visualizationRestrictions")

  /**
   * The reflective constructor lookup is cached; a race only repeats the lookup, since any thread
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CallInterceptorConfigDTO>? = null

  override fun fromJson(reader: JsonReader): CallInterceptorConfigDTO {
    var localResult0: List<NumberToInterceptDTO>? = null
    var localResult1: List<NumberToInterceptDTO>? = null
    var bool2: Boolean? = null
    var string3: String? = null
    var localResult4: List<CollisionAppsDTO>? = null
    var localResult5: VisualizationRestrictionsDTO? = null
    // Bit i is cleared once parameter i is read; only bits 0, 1 and 4 matter because only those
    // parameters have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected even though the property has a default; only an
          // absent key falls back to the empty list.
          localResult0 = nullableListOfNumberToInterceptDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("loggedInConfig", "loggedInConfig", reader)
          // Clears bit 0, marking loggedInConfig as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localResult1 = nullableListOfNumberToInterceptDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("loggedOutConfig", "loggedOutConfig", reader)
          // Clears bit 1, marking loggedOutConfig as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bool2 = booleanAdapter.fromJson(reader)
          if (bool2 == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        3 -> {
          string3 = stringAdapter.fromJson(reader)
          if (string3 == null) {
            throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
          }
        }
        4 -> {
          localResult4 = nullableListOfCollisionAppsDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("collisionApps", "collisionApps", reader)
          // Clears bit 4, marking collisionApps as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          localResult5 = visualizationRestrictionsDTOAdapter.fromJson(reader)
          if (localResult5 == null) {
            throw
                Util.unexpectedNull("visualizationRestrictions", "visualizationRestrictions", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xffffffec is -1 with bits 0, 1 and 4 cleared, so all three defaulted lists were read and
    // the direct constructor applies.
    if (mask0 == 0xffffffec.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CallInterceptorConfigDTO(
          loggedInConfig = localResult0 as List<NumberToInterceptDTO>,
          loggedOutConfig = localResult1 as List<NumberToInterceptDTO>,
          enabled = bool2 ?: throw Util.missingProperty("enabled", "enabled", reader),
          expirationDate = string3 ?:
          throw Util.missingProperty("expirationDate", "expirationDate", reader),
          collisionApps = localResult4 as List<CollisionAppsDTO>,
          visualizationRestrictions = localResult5 ?:
              throw Util.missingProperty("visualizationRestrictions", "visualizationRestrictions",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localResultConstructor = this.constructorRef ?:
          CallInterceptorConfigDTO::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
          VisualizationRestrictionsDTO::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      return localResultConstructor.newInstance(
          localResult0,
          localResult1,
          bool2 ?: throw Util.missingProperty("enabled", "enabled", reader),
          string3 ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
          localResult4,
          localResult5 ?:
              throw Util.missingProperty("visualizationRestrictions", "visualizationRestrictions",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including empty lists, so output always carries all six keys.
   */
  override fun toJson(writer: JsonWriter, value_: CallInterceptorConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("loggedInConfig")
    nullableListOfNumberToInterceptDTOAdapter.toJson(writer, value_.loggedInConfig)
    writer.name("loggedOutConfig")
    nullableListOfNumberToInterceptDTOAdapter.toJson(writer, value_.loggedOutConfig)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("collisionApps")
    nullableListOfCollisionAppsDTOAdapter.toJson(writer, value_.collisionApps)
    writer.name("visualizationRestrictions")
    visualizationRestrictionsDTOAdapter.toJson(writer, value_.visualizationRestrictions)
    writer.endObject()
  }

  /**
   * The capacity 46 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CallInterceptorConfigDTO").append(')') }
}
