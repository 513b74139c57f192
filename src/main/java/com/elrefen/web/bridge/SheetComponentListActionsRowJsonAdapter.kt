/*
 * Converts SheetComponentListActionsRow to and from a JSON object with "id", "title", "style" and
 * "icon". fromJson reads the keys in any order and skips unknown ones. It keeps a bitmask in which
 * only bit 2, the style position, can be cleared. When style was present it calls the constructor
 * directly; otherwise it uses a cached reflective constructor so the class default for style
 * applies. toJson always emits the four keys in declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SheetComponentListActionsRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetComponentListActionsRow>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is id, 1 is title, 2 is style
     * and 3 is icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "style", "icon")
    
    /**
     * Serves both id and title, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    
    private val styleAdapter: JsonAdapter<SheetComponentListActionsRowStyle> =
            moshi.adapter(SheetComponentListActionsRowStyle::class.java, emptySet(), "style")
    
    private val nullableSheetComponentActionsIconAdapter: JsonAdapter<SheetComponentActionsIcon?> =
            moshi.adapter(SheetComponentActionsIcon::class.java, emptySet(), "icon")
    
    /**
     * Filled on the first row that omits style and reused afterwards; volatile makes it visible to
     * other threads.
     */
    @Volatile
    private var constructor: Constructor<SheetComponentListActionsRow>? = null
    
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SheetComponentListActionsRow").append(')') }
    
    override fun fromJson(reader: JsonReader): SheetComponentListActionsRow {
        var id: String? = null
        var title: String? = null
        var style: SheetComponentListActionsRowStyle? = null
        var icon: SheetComponentActionsIcon? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and a JSON null for a required
                    // string throws instead of being stored.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                            "style", reader)
                    // Clears bit 2: -1 and -5 gives -5. A null style has already thrown on the
                    // line above, so a cleared bit always goes with a non-null style.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Icon has no default and is nullable, so an absent key and a JSON null both
                    // leave it null and leave the mask unchanged.
                    icon = nullableSheetComponentActionsIconAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":"B"} leaves mask0 at -1 and takes the reflective branch with
        // style null and bit 2 set, so NORMAL from the declaration is used; adding
        // "style":"destructive" makes mask0 -5 and takes this branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SheetComponentListActionsRow(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                style = style as SheetComponentListActionsRowStyle,
                icon = icon
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<SheetComponentListActionsRow>? = this.constructor
            if (localConstructor == null) {
                // The parameter types must follow the declared property order, then the int mask
                // and the marker; otherwise getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = SheetComponentListActionsRow::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    SheetComponentListActionsRowStyle::class.java, SheetComponentActionsIcon::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructor = localConstructor
            }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                style,
                icon,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: SheetComponentListActionsRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.name("icon")
        nullableSheetComponentActionsIconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
