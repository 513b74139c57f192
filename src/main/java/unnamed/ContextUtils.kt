/*
 * Small shared helpers: a child FqName, the smaller of two packed-float ratios, builders for JVM
 * method signature strings, a low-memory check and locale switching for a Context.
 */
@file:JvmName("ContextUtils")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale
import kotlin.math.min

internal infix fun FqName.withRoute(route: String): FqName = this.child(Name.identifier(route))

// Both values hold two floats packed into the high and low 32 bits
internal fun scaleRatio(a: Long, b: Long): Float = min(
  Float.fromBits((b shr 32).toInt()) / Float.fromBits((a shr 32).toInt()),
  Float.fromBits((b and 0xffffffffL).toInt()) / Float.fromBits((a and 0xffffffffL).toInt()),
)

/**
 * Wraps each parameter descriptor as a constructor descriptor, so "I" becomes "<init>(I)V".
 */
internal fun constructorDescriptors(vararg params: String): Array<String>
  = params.map { "<init>($it)V" }.toTypedArray()

/**
 * A linked set keeps input order and drops duplicates. "java/lang/String" with "length()I" gives
 * "java/lang/String.length()I".
 */
internal fun signaturesOf(internalName: String, vararg signatures: String): LinkedHashSet<String> =
  signatures.map { "$internalName.$it" }.toCollection(linkedSetOf())

internal fun javaLangSignaturesOf(javaClassName: String, vararg signatures: String): LinkedHashSet<String> =
  signaturesOf("java/lang/$javaClassName", *signatures)

internal fun javaUtilSignaturesOf(javaClassName: String, vararg descriptors: String): LinkedHashSet<String> =
  signaturesOf("java/util/$javaClassName", *descriptors)

/**
 * memoryClass is the per-app heap limit in megabytes. A limit of 64 or less counts as low RAM.
 */
fun Context.isLowRamDevice() = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass <= 64

fun Context.applyLocale(locale: Locale) {
    Locale.setDefault(locale)
    this.resources.apply {
        // Returns from applyLocale, not just apply, when already current. The JVM default has
        // still been updated.
        if (this.configuration.locales[0] == locale) return
        val newConfiguration = Configuration(this.configuration)
        // The chosen locale goes first, and adding the defaults to a set skips it if already
        // present. For example, chosen fr with defaults [en, fr] gives [fr, en].
        val set: MutableSet<Locale> = linkedSetOf(locale)
        val defaultLocales = LocaleList.getDefault()
        set.addAll(List(defaultLocales.size()) { defaultLocales[it] })
        newConfiguration.setLocales(LocaleList(*set.toTypedArray()))
        updateConfiguration(newConfiguration, displayMetrics)
    }
}
