/*
 * Turns an incoming Firebase Dynamic Link into a launch of MainActivity, choosing the extras from
 * the link's "custom" query parameter. onCreate asks FirebaseDynamicLinks for the link carried by
 * the launching intent, and the work happens later in the success listener. That listener maps
 * each known custom value to a string "a" extra, always with START_MODE 0, and passes the Intent
 * to startActivitySafely, which starts it and then closes this activity. An unknown or missing
 * custom value falls back to "a" = "3" and also clears the target task. A null result, or a
 * failure after DeepLinkFailureListener is registered, only finishes this activity.
 */
package com.callarix.android.mimovistar.es.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.callarix.android.mimovistar.es.utils.Logger

class DynamicLinksActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * These values are compared with the "custom" parameter by exact, case-sensitive string
     * equality. So "Television" matches none of them and takes the fallback branch.
     */
    private val televisionKey = "television"
    private val facturaKey = "factura"
    private val posicionGlobalKey = "posicion_global"
    private val tiendaKey = "tienda"
    private val perfilKey = "perfil"
    private val tvconfigKey = "tvconfig"
    private val soporteKey = "soporte"
    private val internetKey = "internet"
    private val speedMigrationKey = "speedmigration"
    private val terminalesKey = "terminales"
    private val contestKey = "contest"
    private val conexionSeguraMovilKey = "conexionseguramovil"
    private val conexionSeguraConvergenteKey = "conexionseguraconvergente"
    private val extraDataPromoKey = "extradatapromo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // getDynamicLink returns a Task right away. Listeners registered with this activity as
            // the first argument are tied to its lifecycle, so they are dropped once the activity
            // stops.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData ->
                        if (pendingDynamicLinkData == null) {
                            // A null result means the intent carried no dynamic link. The activity
                            // closes without starting MainActivity.
                            Logger.log("getInvitation: no deep link found.")
                            finish()
                            return@addOnSuccessListener
                        }
                        val deepLink = pendingDynamicLinkData.link

                        Logger.log("deepLink:${deepLink!!}")

                        // getQueryParameter returns the decoded value, or null when the parameter
                        // is absent. A null value skips the whole chain below and goes to the
                        // outer else branch.
                        val custom = deepLink.getQueryParameter("custom")
                        if (custom != null) {
                            // One Intent is built here and each branch only adds its extras and
                            // flags. Exactly one branch runs, so exactly one start attempt is made
                            // per link.
                            val mainActivity = Intent(this@DynamicLinksActivity, MainActivity::class.java)

                            // Each match sends START_MODE 0 and a distinct "a" string, not an int.
                            // For example, ?custom=factura yields "a" = "2", and ?custom=internet
                            // yields "11". posicion_global shares "3" with the fallback, but it
                            // does not clear the task.
                            if (custom == televisionKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "1")
                                // NEW_TASK with CLEAR_TOP means that if MainActivity is already in
                                // the target task, the activities above it are removed before it
                                // is shown.
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == facturaKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "2")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == posicionGlobalKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "3")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == tiendaKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "4")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == perfilKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "5")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == tvconfigKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "8")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == soporteKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "10")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == internetKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "11")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == speedMigrationKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "12")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == terminalesKey) {
                                // The optional id parameter is passed through as "c". If it is
                                // absent, "c" is put as a null String. For example,
                                // ?custom=terminales&id=42 gives "a" = "13" and "c" = "42".
                                val id = deepLink.getQueryParameter("id")

                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "13")
                                mainActivity.putExtra("c", id)
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == contestKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "14")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            }  else if (custom == conexionSeguraMovilKey) {
                                // Note that the "a" codes do not follow the branch order.
                                // conexionseguramovil sends "16", while conexionseguraconvergente
                                // below sends "15".
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "16")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if (custom == conexionSeguraConvergenteKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "15")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else if(custom == extraDataPromoKey) {
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "17")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                                startActivitySafely(mainActivity)

                            } else {
                                // Reached for any non-null custom value that matches no key,
                                // including an empty one. The extras equal the posicion_global
                                // case, but CLEAR_TASK together with NEW_TASK empties the whole
                                // target task before MainActivity starts.
                                mainActivity.putExtra("START_MODE", 0)
                                mainActivity.putExtra("a", "3")
                                mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                                startActivitySafely(mainActivity)
                            }
                        } else {
                            // The link has no custom parameter at all. It is handled exactly like
                            // an unrecognised value: "a" = "3" and a cleared task.
                            val mainActivity = Intent(this@DynamicLinksActivity, MainActivity::class.java)

                            mainActivity.putExtra("START_MODE", 0)
                            mainActivity.putExtra("a", "3")
                            mainActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            startActivitySafely(mainActivity)
                        }
                    }
                    .addOnFailureListener(this, DeepLinkFailureListener)
                    .addOnFailureListener(this) { finish() }
        } catch (e: Exception) {
            // This only catches exceptions thrown while getting the instance or registering
            // listeners. Code inside the listeners runs later, outside this try block.
            e.printStackTrace()
        }
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener. The body is empty, so a reported
     * connection failure changes nothing here.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * finish runs only after startActivity returns normally. If no activity resolves the intent,
     * the exception is printed and this activity stays open rather than closing with nothing
     * started.
     */
    private fun startActivitySafely(activity: Intent) {
        try {
            startActivity(activity)
            finish()
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
        }
    }

    companion object
}
