package com.callarix.android.mimovistar.es.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.SQLiteHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes and sends tracking statics and traces to the webserver.
 * <p>
 * It saves the statistics (or trace) data to the SQLite database,
 * and a Thread will read this database and send the data via HTTP
 * to the webserver in CSV format. After the data has been sent, it is deleted
 * from the database and the Thread ends.
 */
public class CsvStats {
    private static final String TAG = "CsvStats";
    /**
     * Static, so every instance shares the most recent context passed to any constructor; each
     * method below uses whichever context was set last.
     */
    private static Context ctx;

    /**
     * Constructor
     *
     * @param context a Context
     */
    public CsvStats(Context context) {
        CsvStats.ctx = context;
    }

    /**
     * Writes the statistics data to the mimovistar_log table in the SQLite database.
     *
     * @param url     the URL to log.
     * @param errCode the error code to log with the URL.
     * @return true if the statistics were logged correctly, false otherwise.
     */
    public boolean writeStats(String url, String errCode) {
        // When the generateStats flag is false nothing is built or stored and the method returns
        // false.
        if (ctx.getResources().getBoolean(R.bool.generateStats)) {
            StringBuffer str = new StringBuffer();
            Date todaysDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
            String formattedDate;
            formattedDate = formatter.format(todaysDate);
            // Each field is wrapped in double quotes but inner quotes are not escaped, so a URL or
            // error code containing a quote or comma changes the column layout of the row.
            str.append(('\"') + formattedDate + ('\"'));
            str.append(",");
            Calendar c = Calendar.getInstance();
            // Only the millisecond part of the current time, 0 to 999, since the formatted date
            // stops at seconds.
            int ms = c.get(Calendar.MILLISECOND);
            str.append(('\"') + String.valueOf(ms) + ('\"'));
            str.append(",");
            str.append(('\"') + url + ('\"'));
            str.append(",");
            str.append(('\"') + errCode + ('\"'));
            str.append(',');
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Prefixes the manufacturer unless the model already starts with it, e.g. manufacturer
            // "samsung" and model "GT-I9300" give "samsung GT-I9300", then "Samsung GT-I9300"
            // after capitalising below.
            if (!model.startsWith(manufacturer)) {
                String tempModel = manufacturer + " " + model;
                model = tempModel;
            }
            // Assumes the combined model string is not empty.
            char first = model.charAt(0);

            if (Character.isLowerCase(first)) {
                model = Character.toUpperCase(first) + model.substring(1);
            }
            str.append(('\"') + model + ('\"'));
            str.append(",");
            ConnectivityManager connectivityManager = (ConnectivityManager)ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network no value is appended at all, so that row has one column fewer
            // than rows written while online.
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        str.append('\"' + "wifi" + '\"');
                    } else {
                        TelephonyManager manager = (TelephonyManager)ctx
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        String carrierName = manager.getNetworkOperatorName();
                        str.append(('\"') + carrierName + ('\"'));
                    }
                } else {
                    // Connected-state mismatch writes an empty quoted field, keeping the column
                    // count.
                    str.append("\"\"");
                }
            }
            str.append(",");
            str.append(
                    ('\"') + "android" + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + Build.VERSION.RELEASE + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID) + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + ctx.getString(R.string.compilationId) + ('\"'));
            // Each row ends with a newline so the concatenated rows form a CSV body with one
            // record per line.
            str.append('\n');
            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("data", str.toString());
            SQLiteDatabase db = null;
            long idInsert = -1;
            // Every open, insert and close on the shared database runs under SQLiteHelper.LOCK so
            // the writers and the sender thread never use it at the same time.
            synchronized (SQLiteHelper.LOCK) {
                try {
                    SQLiteHelper dbh = new SQLiteHelper(ctx);
                    db = dbh.getWritableDatabase();
                    idInsert = db.insert("mimovistar_log", null, nuevoRegistro);

                } catch (SQLiteException e) {

                    // On a failed insert idInsert is still -1, so this returns false.
                    return idInsert != -1;
                } finally {
                    if (db != null && db.isOpen()) {
                        db.close();
                    }
                }
                return idInsert != -1;
            }
        } else {
            return false;
        }
    }

    /**
     * Writes the trace data to the mimovistar_trace table in the SQLite database.
     *
     * @param msg the message to save.
     * @return true if the trace were logged correctly, false otherwise.
     */
    public boolean writeTrace(String msg) {
        // Same row layout as writeStats, with the message in the URL column and an empty
        // error-code column, so both tables can be parsed the same way.
        if (ctx.getResources().getBoolean(R.bool.generateTraces)) {
            StringBuffer str = new StringBuffer();
            Date todaysDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
            String formattedDate;
            formattedDate = formatter.format(todaysDate);
            str.append(('\"') + formattedDate + ('\"'));
            str.append(",");
            Calendar c = Calendar.getInstance();
            int ms = c.get(Calendar.MILLISECOND);
            str.append(('\"') + String.valueOf(ms) + ('\"'));
            str.append(",");
            str.append(('\"') + msg + ('\"'));
            str.append(",");
            str.append(('\"') + "" + ('\"'));
            str.append(",");
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (!model.startsWith(manufacturer)) {
                String tempModel = manufacturer + " " + model;
                model = tempModel;
            }
            char first = model.charAt(0);

            if (Character.isLowerCase(first)) {
                model = Character.toUpperCase(first) + model.substring(1);
            }
            str.append(('\"') + model + ('\"'));
            str.append(",");
            ConnectivityManager connectivityManager = (ConnectivityManager)ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        str.append('\"' + "wifi" + '\"');
                    } else {
                        TelephonyManager manager = (TelephonyManager)ctx
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        String carrierName = manager.getNetworkOperatorName();
                        str.append(('\"') + carrierName + ('\"'));
                    }
                } else {
                    str.append("\"\"");
                }
            }
            str.append(",");
            str.append(
                    ('\"') + "android" + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + Build.VERSION.RELEASE + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID) + ('\"'));
            str.append(",");
            str.append(
                    ('\"') + ctx.getString(R.string.compilationId) + ('\"'));
            str.append("\n");
            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("data", str.toString());
            SQLiteDatabase db = null;
            long idInsert = -1;

            synchronized (SQLiteHelper.LOCK) {
                try {
                    SQLiteHelper dbh = new SQLiteHelper(ctx);
                    db = dbh.getWritableDatabase();
                    idInsert = db.insert("mimovistar_trace", null, nuevoRegistro);

                } catch (SQLiteException e) {
                    return idInsert != -1;
                } finally {
                    if (db != null && db.isOpen()) {
                        db.close();
                    }
                }
                return idInsert != -1;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads all the data stored in the given SQLite table and sends
     * them to the server in CSV format.
     * After the data has been sent, it is deleted from the table. This is not done until
     * the server has replied OK to the data.
     *
     * @param urlServer the URL of the server.
     * @param tableData the table from where to obtain the data to send.
     */
    public synchronized void sendStatsToServer(String urlServer, String tableData) {
        String dataFile = null;
        // Highest id read; only rows up to this id are deleted after a successful send.
        int lastIdWrite = -1;
        String[] campos = {"id", "data"};
        String[] args = new String[]{};
        String orderBy = "id";
        SQLiteDatabase db = null;
        Cursor c= null;

        // All rows are read and concatenated in id order under the lock, then the lock is released
        // before the network call so writers are not blocked during it.
        synchronized (SQLiteHelper.LOCK) {
            try {
                SQLiteHelper dbh = new SQLiteHelper(ctx);
                db = dbh.getWritableDatabase();
                c = db.query(tableData, campos, null, args, null, null, orderBy);
                if (c.moveToFirst()) {
                    //Recorremos el cursor hasta que no haya más registros

                    do {
                        // With ordering by id the last row read holds the largest id, which bounds
                        // the later delete.
                        lastIdWrite = c.getInt(0);
                        if (dataFile == null) {
                            dataFile = c.getString(1);
                        } else {
                            dataFile += c.getString(1);
                        }
                    } while (c.moveToNext());
                }
            } catch (SQLException e) {
            } finally {
                if (c != null) {
                    c.close();
                }
                if (db != null && db.isOpen()) {
                    db.close();
                }
            }
        }
        // Nothing is sent when the table is empty or the read failed.
        if (lastIdWrite != -1 && dataFile != null) {
            DefaultHttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(urlServer);
            // Create a local HTTP context
            HttpContext localContext = new BasicHttpContext();
            //Establish the user agent
            httpclient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, Utils.getUserAgent());
            // Cookies for the configured domain are bound both to the client and to the request
            // context so the stats POST carries the same session as the rest of the app.
            CookieStore store = Utils.getCookieStore(ctx, ctx.getString(R.string.domain));
            // Bind custom cookie store to the local context
            httpclient.setCookieStore(store);
            localContext.setAttribute(ClientContext.COOKIE_STORE, store);

            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
                // The whole CSV text goes in one form field named "log".
                nameValuePairs.add(new BasicNameValuePair("log", dataFile));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                // Send the POST petition to the server through HTTP
                HttpResponse response = httpclient.execute(httppost, localContext);

                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response
                        .getEntity()));
                String status = jsonObject.getString("status").trim();
                // Rows are deleted only when the JSON reply has status "ok" or "ok_trace"; any
                // other reply or exception leaves them for the next send.
                if (status.equals("ok") || status.equals("ok_trace")) {
                    // Delete the data send to the server
                    String[] args1 = {String.valueOf(lastIdWrite)};
                    db = null;
                    synchronized (SQLiteHelper.LOCK) {
                        try {
                            SQLiteHelper dbh = new SQLiteHelper(ctx);
                            db = dbh.getWritableDatabase();
                            // Deletes by id not greater than the last sent one, so rows inserted
                            // after the read survive and are sent next time.
                            db.delete(tableData, "id<=?", args1);

                        } catch (SQLiteException e) {
                        }
                        finally {
                            if (db != null && db.isOpen()) {
                                db.close();
                            }
                        }
                    }
                }
            } catch (IOException e) {

            } catch (ParseException e) {

            } catch (JSONException e) {

            } catch (Exception e) {
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * Reads the stream and returns it as a string.
     *
     * @param is the data stream to read.
     * @return The stream content as string.
     * @throws Exception if any Exception happens in the process.
     */
    public static String convertStreamToString(InputStream is)
            throws Exception {
        // readLine drops line terminators; a "\n" is appended after every line, including the last
        // one.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is),
                8192);
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    /**
     * Fires the threads in charge of sending the stored statistics and trace data to the server.
     * Each thread deletes the sent rows from its SQLite table once the server accepts them.
     */
    public void sendStatsToServer() {
        // Fire the thread that will send the statistics to the server.
        if (ctx.getResources().getBoolean(R.bool.generateStats)) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    String pathUrl;
                    // The base URL is resolved on the worker thread just before sending.
                    pathUrl = Utils.getURLNeeded(ctx);
                    sendStatsToServer(pathUrl + ctx.getString(R.string.statsUrl), "mimovistar_log");
                }
            });

            t.start();
        }

        if (ctx.getResources().getBoolean(R.bool.generateTraces)) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    String pathUrl;
                    pathUrl = Utils.getURLNeeded(ctx);
                    sendStatsToServer(pathUrl + ctx.getString(R.string.traceUrl), "mimovistar_trace");
                }
            });
            t.start();
        }
    }
}
