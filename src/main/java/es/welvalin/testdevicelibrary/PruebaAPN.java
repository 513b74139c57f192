/*
 * Compares the preferred APN, read from the telephony content provider, with the APN names an
 * apns-conf XML stream lists for the SIM's operator code. setStream must come before the first
 * comenzarTest: the list is parsed once, on that first run, and kept in apnsOperador for later
 * runs. Names on both sides are lowercased before matching. solucionar opens the system APN
 * settings.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the preferred APN is one of those the APN list (an apns-conf document, read from the
 * stream) gives for the SIM's operator.
 */
public class PruebaAPN extends Prueba {

    /**
     * Read only by the first comenzarTest; if it was still null then, apnsOperador becomes an
     * empty list and a stream set later is never read.
     */
    private InputStream stream;
    /**
     * Lowercased APN names of the operator; null until the first test run.
     */
    private List<String> apnsOperador;

    public PruebaAPN(Context context) {
        super(context);
    }

    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void comenzarTest() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operador = manager.getSimOperator();
        if (apnsOperador == null) {
            apnsOperador = leerApns(stream, operador);
        }
        String preferida = leerApnPreferida();
        // A missing preferred APN fails the test; lowercasing it matches the lowercase names
        // leerApns stores, so "Internet" matches an entry with apn="INTERNET".
        if (preferida != null && apnsOperador.contains(preferida.toLowerCase())) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    /**
     * The apn names of the entries whose mcc and mnc make the given operator code.
     */
    static List<String> leerApns(InputStream in, String operador) {
        List<String> apns = new ArrayList<String>();
        // A null stream or operator gives an empty list, so the test fails.
        if (in == null || operador == null) {
            return apns;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int evento;
            while ((evento = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (evento == XmlPullParser.START_TAG && "apn".equals(parser.getName())) {
                    // mcc and mnc are joined to match the getSimOperator format, e.g. mcc 214 and
                    // mnc 07 give 21407; a missing attribute adds the text "null", which matches
                    // no operator.
                    String codigo = parser.getAttributeValue(null, "mcc") + parser.getAttributeValue(null, "mnc");
                    String apn = parser.getAttributeValue(null, "apn");
                    if (operador.equals(codigo) && apn != null) {
                        apns.add(apn.toLowerCase());
                    }
                }
            }
        } catch (Exception e) {
            // A parse error keeps the names found before it instead of discarding the whole read.
            e.printStackTrace();
        }
        return apns;
    }

    private String leerApnPreferida() {
        Cursor cursor = null;
        try {
            // Only the apn column of the preferred row is read; if the query throws or returns no
            // row, the method returns null.
            cursor = context.getContentResolver().query(Uri.parse("content://telephony/carriers/preferapn"),
                    new String[]{"apn"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the cursor is closed on the return inside the try as well.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Opens the APN settings so the user can pick the operator's APN.
     */
    @Override
    public void solucionar(Context context) {
        Intent i = new Intent(Settings.ACTION_APN_SETTINGS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
