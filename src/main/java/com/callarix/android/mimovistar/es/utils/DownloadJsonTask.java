/*
 * Downloads the home-screen configuration and, optionally, a carousel configuration, then applies
 * them to SQLite, shared preferences and private image folders. onPreExecute shows the progress
 * dialog and builds an HTTP client with the domain's cookies. doInBackground then fetches
 * timeouts, compares each remote "version" with the stored one, and downloads newer images into a
 * "Temp" folder; its result map holds a "homeconfig" entry and possibly a "homecarrousel" entry.
 * onPostExecute, on the UI thread, writes each non-empty entry inside one transaction, swaps the
 * "Temp" folder into the live folder, then hides the dialog and returns the activity home. Every
 * database access is serialized on SQLiteHelper.LOCK.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.talvirix.mda.TalvirixAction;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.model.JSONTimeouts;
import com.callarix.android.mimovistar.es.storage.SQLiteHelper;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the config URL and an optional carousel URL as parameters. Its result maps a section key
 * to the JSON still to be applied; an empty JSONObject under "homeconfig" means that section is
 * already current.
 */
public class DownloadJsonTask extends AsyncTask<String, Boolean, HashMap<String, JSONObject>> {
    public static final String TAG = "DownloadJsonTask";
    /**
     * Base names for private folders obtained with getDir: the name itself is the live folder,
     * name+"Temp" receives downloads, and name+"Trans" briefly holds the old live folder during a
     * swap.
     */
    public static String HOME_CARROUSEL_FILENAME = "homeCarrousel";
    public static String HOME_BUTTONS_FILENAME = "homeButtons";
    /**
     * Preference keys filled in onPostExecute from the first entry of the "info" and "co_info"
     * arrays; the "_co" keys come from "co_info".
     */
    public static String PREFERENCES_INFO_URL_KEY = "infoURL";
    public static String PREFERENCES_INFO_URL_CO_KEY = "infoURL_co";
    public static String PREFERENCES_INFO_IMG_KEY = "infoIMG";
    public static String PREFERENCES_INFO_IMG_CO_KEY = "infoIMG_co";
    /**
     * Created in onPreExecute and used by doInBackground and loadTimeouts, so the task must be
     * started through execute() for them to be non-null.
     */
    DefaultHttpClient defaultClient;
    HttpContext localContext;
    HttpParams httpParameters;
    CookieStore store;
    Context context;
    /**
     * Records a named trace event at each stage of the update, for example "updateStart",
     * "updateCheckEnd" and "updateEnd".
     */
    private CsvStats csvStats = null;

    /**
     * Keeps the base context for resources, the database and files, and holds the activity only
     * weakly so a running task does not keep it alive. onPostExecute checks the reference for null
     * before using it.
     */
    public DownloadJsonTask(TalvirixAction activity) {
        super();
        this.context = activity.getBaseContext();
        mWeakRef = new WeakReference<TalvirixAction>(activity);
        csvStats = new CsvStats(activity);
    }

    /**
     * The activity that creates an instance of this class.
     */
    protected WeakReference<TalvirixAction> mWeakRef;

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the dialog is visible and the client is
        // ready before any request is made.
        final TalvirixAction activity = mWeakRef.get();
        csvStats.writeTrace("updateStart");
        activity.setProgressDialog(true);
        defaultClient = new DefaultHttpClient();
        // The same cookie store is put on the client and on localContext, and every execute() call
        // passes localContext. Requests therefore send the domain's cookies and keep any they
        // receive.
        store = Utils.getCookieStore(activity,
                context.getString(R.string.domain));
        defaultClient.setCookieStore(store);
        localContext = new BasicHttpContext();
        localContext.setAttribute(ClientContext.COOKIE_STORE, store);
        // These are the client's own parameters, so timeouts set on them later apply to the
        // client's subsequent requests.
        httpParameters = defaultClient.getParams();
    }

    @Override
    protected HashMap<String, JSONObject> doInBackground(String... urls) {
        // Cleared at the start and set back to true by this method only on its two success exits.
        // Every error or cancellation return leaves it false.
        TimeoutsHelpers.setAllUpdated(this.context, false);

        final TalvirixAction activity = mWeakRef.get();
        HashMap<String, JSONObject> objectUpdates = new HashMap<String, JSONObject>();
        // Timeouts are fetched before the config request. loadTimeouts swallows its own failures,
        // so the update continues with whatever getUpdateTimeout returns.
        loadTimeouts(Utils.isAFastConnection(this.context));
        try {
            JSONObject bannersJSON = null;
            csvStats.writeTrace("updateCheckStart");
            // The same value is used for both the connect and the read timeout, and it is
            // reapplied to the shared parameters before each request.
            HttpConnectionParams
                    .setConnectionTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(activity));
            // Connection timeout
            HttpConnectionParams
                    .setSoTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(activity));
            // Socket timeout
            String buttonsUrl = urls[0];

            HttpGet httpGetRequest = new HttpGet(buttonsUrl);
            HttpResponse response = defaultClient.execute(httpGetRequest,
                    localContext);
            // The body is read as UTF-8 and its lines are joined without separators. This does not
            // change the meaning of JSON, because line breaks there are only whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    response.getEntity().getContent(), "UTF-8"), 8192);
            String responseString = "";
            String line = "";
            try {
                while ((line = reader.readLine()) != null) {
                    responseString += line;
                }
            } finally {
                reader.close();
            }
            // From its use here and in onPostExecute, the body is expected to be {"homeconfig":
            // {...}} holding "version", the arrays "buttons", "co_buttons", "info" and "co_info",
            // and "backgroundimg".
            bannersJSON = new JSONObject(responseString);
            Double versionCurrent = 0.0;
            try {
                String[] campos = new String[]{"version"};
                String[] args = new String[]{};
                String groupBy = null;
                String having = null;
                String order = null;
                Cursor c = null;
                SQLiteDatabase db = null;

                // Reads the stored version under the shared lock. The loop keeps the last row's
                // value, and an empty table leaves 0.0. With a stored 3.0, a remote 3.0 skips the
                // download while a remote 3.5 triggers it.
                synchronized (SQLiteHelper.LOCK) {
                    try {
                        SQLiteHelper dbh = new SQLiteHelper(this.context);
                        db = dbh.getWritableDatabase();
                        c = db.query("mimovistar_home", campos, null,
                                args, groupBy, having, order);

                        if (c.moveToFirst()) {
                            do {
                                versionCurrent = c.getDouble(0);
                            } while (c.moveToNext());
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                        if (db != null && db.isOpen()) {
                            db.close();
                        }
                    }
                }
                csvStats.writeTrace("updateCheckEnd");
            } catch (Exception e) {
                csvStats.writeTrace("updateCheckError");
                // When the stored version cannot be read, the method returns an empty map, so
                // onPostExecute applies nothing and the carousel check is never reached.
                return objectUpdates;
            }
            // If the remote version is not newer, an empty placeholder is stored. It keeps the map
            // size at 1, which lets the carousel check run, while onPostExecute skips it because
            // its length() is 0.
            if (bannersJSON.getJSONObject("homeconfig").getDouble("version") <= versionCurrent) {
                objectUpdates.put("homeconfig", new JSONObject());
            } else {
                csvStats.writeTrace("updateDownloadHomeStart");

                // All four arrays download into the same homeButtons "Temp" folder. A missing
                // array throws JSONException, which is caught below as a download error. Files are
                // named by their last path segment, so equal names in different arrays overwrite
                // each other.
                downloadFiles(bannersJSON, "homeconfig", "buttons", HOME_BUTTONS_FILENAME);
                downloadFiles(bannersJSON, "homeconfig", "co_buttons", HOME_BUTTONS_FILENAME);
                downloadFiles(bannersJSON, "homeconfig", "info", HOME_BUTTONS_FILENAME);
                downloadFiles(bannersJSON, "homeconfig", "co_info", HOME_BUTTONS_FILENAME);

                csvStats.writeTrace("updateDownloadHomeEnd");
                // Returning without the "homeconfig" entry means nothing from this run is applied.
                // AsyncTask calls onCancelled instead of onPostExecute once the task is cancelled.
                if (isCancelled()) {
                    return objectUpdates;
                }

                objectUpdates.put("homeconfig", bannersJSON);
            }
        } catch (ClientProtocolException e) {
            // ClientProtocolException is traced separately; every other failure, including JSON
            // and I/O errors, falls to the general download-error trace below.
            csvStats.writeTrace("updateCheckTimeOut");
            return objectUpdates;
        } catch (Exception e) {
            csvStats.writeTrace("updateDownloadError");
            return objectUpdates;
        }

        // The carousel is checked only when a second, non-null URL was given, the home step
        // finished with exactly one entry (placeholder or real), and the task was not cancelled.
        if (urls.length > 1 && urls[1] != null && objectUpdates.size() == 1 && !isCancelled()) {
            try {
                JSONObject carrouselJSON = null;
                csvStats.writeTrace("updateCheckCarrouselStart");
                HttpConnectionParams
                        .setConnectionTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(activity));
                // Connection timeout
                HttpConnectionParams
                        .setSoTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(activity));
                // Socket timeout

                HttpGet httpGetRequest = new HttpGet(urls[1]);
                HttpResponse response = defaultClient.execute(httpGetRequest,
                        localContext);

                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent(), "UTF-8"), 8192);
                String responseString;
                try {
                    responseString = reader.readLine();
                } finally {
                    reader.close();
                }
                carrouselJSON = new JSONObject(responseString);
                Double versionCurrent = 0.0;
                try {
                    String[] campos = new String[]{"version"};
                    String[] args = new String[]{};
                    String groupBy = null;
                    String having = null;
                    String order = null;
                    Cursor c = null;
                    SQLiteDatabase db = null;

                    synchronized (SQLiteHelper.LOCK) {
                        try {
                            SQLiteHelper dbh = new SQLiteHelper(this.context);
                            db = dbh.getWritableDatabase();
                            c = db.query("mimovistar_carrousel", campos, null,
                                    args, groupBy, having, order);

                            if (c.moveToFirst()) {
                                do {
                                    versionCurrent = c.getDouble(0);
                                } while (c.moveToNext());
                            }
                        } finally {
                            if (c != null) {
                                c.close();
                            }
                            if (db != null && db.isOpen()) {
                                db.close();
                            }
                        }
                    }
                    csvStats.writeTrace("updateCheckCarrouselEnd");
                } catch (Exception e) {
                    csvStats.writeTrace("updateCheckCarrouselError");
                    return objectUpdates;
                }
                // An up-to-date carousel still counts as success, so the updated flag is set
                // before returning with only the home entry.
                if (carrouselJSON.getJSONObject("homecarrousel").getDouble("version") <= versionCurrent) {
                    TimeoutsHelpers.setAllUpdated(this.context, true);
                    return objectUpdates;
                } else {
                    csvStats.writeTrace("updateDownloadCarrouselStart");

                    // Carousel images go to the homeCarrousel "Temp" folder, which onPostExecute
                    // later swaps in after its own transaction commits.
                    downloadFiles(carrouselJSON, "homecarrousel", "links",
                            HOME_CARROUSEL_FILENAME);
                    downloadFiles(carrouselJSON, "homecarrousel", "co_links",
                            HOME_CARROUSEL_FILENAME);

                    csvStats.writeTrace("updateDownloadCarrouselEnd");
                    if (isCancelled()) {
                        return objectUpdates;
                    }

                    objectUpdates.put("homecarrousel", carrouselJSON);
                }
            } catch (ClientProtocolException e) {
                csvStats.writeTrace("updateCheckCarrouselTimeOut");
                return objectUpdates;
            } catch (Exception e) {
                csvStats.writeTrace("updateDownloadCarrouselError");
                return objectUpdates;
            }
        }

        // Reached after a carousel download, or when the carousel block was skipped entirely.
        TimeoutsHelpers.setAllUpdated(this.context, true);
        return objectUpdates;
    }

    /**
     * GETs the timeouts JSON from the base URL, the path and the timeouts resource, maps it to
     * JSONTimeouts with Jackson, and saves it with the connection-speed flag. Any exception, or a
     * null mapping, clears the updated flag.
     */
    private void loadTimeouts(boolean fastConnection) {
        try {
            HttpConnectionParams
                    .setConnectionTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(this.context));
            // Connection timeout
            HttpConnectionParams
                    .setSoTimeout(httpParameters, TimeoutsHelpers.getUpdateTimeout(this.context));
            // Socket timeout
            String timeoutsUrl = Utils.getBaseURLNeeded(this.context) + Utils.getPath(this.context) + this.context.getString(R.string.url_timeouts);


            HttpGet httpGetRequest = new HttpGet(timeoutsUrl);
            HttpResponse response = defaultClient.execute(httpGetRequest,
                    localContext);

            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    response.getEntity().getContent(), "UTF-8"), 8192);
            String responseString = "";
            String line = "";
            while ((line = reader.readLine()) != null) {
                responseString += line;
            }
            reader.close();
            // An empty body saves nothing and leaves the updated flag as it was.
            if (!TextUtils.isEmpty(responseString)) {
                ObjectMapper mapper = new ObjectMapper();
                JSONTimeouts timeouts = mapper.readValue(responseString,
                        JSONTimeouts.class);
                if (timeouts != null) {
                    TimeoutsHelpers.Save(this.context, timeouts, fastConnection);
                } else {
                    TimeoutsHelpers.setAllUpdated(this.context, false);
                }
            }
        } catch (Exception e) {
            TimeoutsHelpers.setAllUpdated(this.context, false);
        }
    }

    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(HashMap<String, JSONObject> result) {
        // The length() check skips the empty placeholder written when the home config was already
        // current.
        if (result.get("homeconfig") != null && result.get("homeconfig").length() > 0 && !isCancelled()) {
            Double versionJSONButtons = 0.0;
            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                JSONObject jsonObj = result.get("homeconfig").getJSONObject("homeconfig");

                // Each preference takes its value from the first object of the named array; see
                // updatePrefs for empty and missing cases.
                updatePrefs(prefs, PREFERENCES_INFO_URL_KEY, jsonObj, "info", "url");
                updatePrefs(prefs, PREFERENCES_INFO_IMG_KEY, jsonObj, "info", "img");
                updatePrefs(prefs, PREFERENCES_INFO_URL_CO_KEY, jsonObj, "co_info", "url");
                updatePrefs(prefs, PREFERENCES_INFO_IMG_CO_KEY, jsonObj, "co_info", "img");

                versionJSONButtons = result.get("homeconfig")
                        .getJSONObject("homeconfig").getDouble("version");
                SQLiteDatabase db = null;
                boolean committed = false;
                // Both button tables, the home version and the background image are written in one
                // transaction. If any step throws, committed stays false, the transaction ends
                // without success and is rolled back, the Temp folder is not swapped in, and the
                // exception reaches the outer catch after this finally block.
                synchronized (SQLiteHelper.LOCK) {
                    try {
                        SQLiteHelper dbh = new SQLiteHelper(this.context);
                        db = dbh.getWritableDatabase();
                        db.beginTransaction();
                        updateDatabaseButtons(jsonObj, "buttons", db, "mimovistar_buttons");
                        updateDatabaseButtons(jsonObj, "co_buttons", db, "mimovistar_buttons_co");

                        ContentValues valores = new ContentValues();
                        valores.put("version", versionJSONButtons);
                        valores.put("backGroundImg", result.get("homeconfig").getJSONObject("homeconfig").getString("backgroundimg"));
                        db.update("mimovistar_home", valores, null, null);

                        db.setTransactionSuccessful();
                        committed = true;
                    } finally {
                        // Swap the freshly downloaded files in, keeping the old ones until the swap is done
                        File tmpDir = null;
                        File dir = null;
                        try {
                            dir = context.getDir(HOME_BUTTONS_FILENAME, Context.MODE_PRIVATE);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            tmpDir = context.getDir(HOME_BUTTONS_FILENAME + "Trans", Context.MODE_PRIVATE);
                            // After a commit, the live folder moves aside to "Trans", then the
                            // downloaded "Temp" folder takes its place. The old files are deleted
                            // only after the transaction has ended.
                            if (committed) {
                                // Order of the swap: the live folder moves to "Trans", then "Temp"
                                // becomes the live folder. Deleting "Trans" only after
                                // endTransaction means a failure before that point can still
                                // restore the old files.
                                dir.renameTo(tmpDir);
                                File newDir = context.getDir(HOME_BUTTONS_FILENAME + "Temp", Context.MODE_PRIVATE);
                                newDir.renameTo(dir);
                            }
                            if (db != null && db.isOpen()) {
                                // endTransaction commits only when setTransactionSuccessful was
                                // called; otherwise it rolls back.
                                db.endTransaction();
                                db.close();
                            }
                            if (committed) {
                                deleteDir(tmpDir);
                            }
                        } catch (Exception e) {
                            try {
                                // On any failure during the swap or close, the old folder is moved
                                // back from "Trans". A failure of that move is ignored.
                                tmpDir.renameTo(dir);
                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Traced only; the dialog is still hidden and the activity sent home below.
                csvStats.writeTrace("updateSQLError");
            }

        }

        // Follows the same transaction-then-swap pattern as the home block, filling the banner
        // tables from "links" and "co_links" and storing the carousel version.
        if (result.get("homecarrousel") != null && result.get("homecarrousel").length() > 0 && !isCancelled()) {
            Double versionJSONBanners = 0.0;
            SQLiteDatabase db = null;
            boolean committed = false;
            try {
                versionJSONBanners = result.get("homecarrousel")
                        .getJSONObject("homecarrousel").getDouble("version");
                synchronized (SQLiteHelper.LOCK) {
                    try {
                        String[] args = new String[]{};
                        SQLiteHelper dbh = new SQLiteHelper(this.context);
                        db = dbh.getWritableDatabase();
                        db.beginTransaction();

                        JSONArray tmpButtons = result.get("homecarrousel")
                                .getJSONObject("homecarrousel").getJSONArray("links");
                        // A single ContentValues is reused for every row. Each put overwrites
                        // "url" and "img", so each insert carries the current element's values.
                        ContentValues nuevoRegistro = new ContentValues();
                        // All rows are deleted before inserting, so the table ends up mirroring
                        // the array exactly, or is empty when the array is empty.
                        db.delete("mimovistar_banners", null, args);
                        for (int i = 0; i < tmpButtons.length(); i++) {
                            nuevoRegistro.put("url",
                                    tmpButtons.getJSONObject(i).getString("url"));
                            nuevoRegistro.put("img",
                                    tmpButtons.getJSONObject(i).getString("img"));
                            db.insert("mimovistar_banners", null, nuevoRegistro);
                        }
                        tmpButtons = result.get("homecarrousel")
                                .getJSONObject("homecarrousel").getJSONArray("co_links");
                        nuevoRegistro = new ContentValues();
                        db.delete("mimovistar_banners_co", null, args);
                        for (int i = 0; i < tmpButtons.length(); i++) {
                            nuevoRegistro.put("url",
                                    tmpButtons.getJSONObject(i).getString("url"));
                            nuevoRegistro.put("img",
                                    tmpButtons.getJSONObject(i).getString("img"));
                            db.insert("mimovistar_banners_co", null, nuevoRegistro);
                        }

                        ContentValues valores = new ContentValues();
                        valores.put("version", versionJSONBanners);
                        db.update("mimovistar_carrousel", valores, null, null);

                        db.setTransactionSuccessful();
                        committed = true;
                    } finally {
                        // Swap the freshly downloaded files in, keeping the old ones until the swap is done
                        File tmpDir = null;
                        File dir = null;
                        try {
                            dir = context.getDir(HOME_CARROUSEL_FILENAME, Context.MODE_PRIVATE);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            tmpDir = context.getDir(HOME_CARROUSEL_FILENAME + "Trans", Context.MODE_PRIVATE);
                            if (committed) {
                                dir.renameTo(tmpDir);
                                File newDir = context.getDir(HOME_CARROUSEL_FILENAME + "Temp", Context.MODE_PRIVATE);
                                newDir.renameTo(dir);
                            }
                            if (db != null && db.isOpen()) {
                                db.endTransaction();
                                db.close();
                            }
                            if (committed) {
                                deleteDir(tmpDir);
                            }
                        } catch (Exception e) {
                            try {
                                tmpDir.renameTo(dir);
                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
                csvStats.writeTrace("updateSQLError");
            }
        }

        // Runs whether or not anything was applied: if the activity is still present, the dialog
        // is hidden and the activity returns home.
        final TalvirixAction activity = mWeakRef.get();
        if (activity != null) {
            activity.setProgressDialog(false);
        }
        // Logged after the dialog is hidden, whether or not any section was applied or failed.
        csvStats.writeTrace("updateEnd");
        if (activity != null) {
            activity.goHome();
        }
    }

    @Override
    protected void onCancelled() {
        // Runs on the UI thread in place of onPostExecute after cancellation; it shows a short
        // toast and does not hide the progress dialog.
        Toast.makeText(this.context, "Tarea cancelada!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes depth first: for a folder holding a/b.png, it deletes b.png, then a, then the
     * folder. It stops at the first child that fails and returns false, leaving the remaining
     * entries. A plain file is simply deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * For each array element, the image URL is Utils.getURLNeeded plus the element's "img" path.
     * Cookies are added by hand because URLConnection does not use the HttpClient cookie store.
     * The file is stored under the last path segment, so "img/home/btn1.png" becomes btn1.png in
     * fileName+"Temp".
     */
    private void downloadFiles(JSONObject bannersJSON, String jsonObj, String fieldName, String fileName) throws JSONException, IOException {
        JSONArray tmpButtons = bannersJSON.getJSONObject(jsonObj).getJSONArray(fieldName);
        File dir;
        for (int i = 0; i < tmpButtons.length(); i++) {
            csvStats.writeTrace("downloadFileStart: " + tmpButtons.getJSONObject(i).getString("img"));

            /**
             * Añadir las cookies cuando haga el download
             */
            URL url = new URL(Utils.getURLNeeded(this.context) +
                    tmpButtons.getJSONObject(i).getString("img"));

            URLConnection conection = url.openConnection();
            conection.setRequestProperty("Cookie", Utils.configureCookies(this.context));
            conection.connect();
            String[] splitStr = tmpButtons.getJSONObject(i).getString("img")
                    .split("/");

            // Every image of this call goes to the same folder. An existing file with the same
            // name is overwritten by FileOutputStream.
            dir = this.context.getDir(fileName + "Temp", Context.MODE_PRIVATE);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File fileWithinMyDir = new File(dir,
                    splitStr[splitStr.length - 1]);

            InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
            try {
                // Copies the stream in 1 KB chunks. Both streams are closed in finally blocks even
                // if the copy throws, and the exception then propagates to doInBackground.
                OutputStream output = new FileOutputStream(fileWithinMyDir);
                try {
                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();
                } finally {
                    output.close();
                }
            } finally {
                input.close();
            }
            csvStats.writeTrace("downloadFileEnd: " + tmpButtons.getJSONObject(i).getString("img"));

            // Checked after each completed file, so cancellation can leave only part of the images
            // in the Temp folder.
            if (isCancelled()) {
                return;
            }
        }
    }
    
    /**
     * Uses the first element of the named array. A missing array throws JSONException, while an
     * empty array or a non-object first element writes nothing. A missing field is stored as an
     * empty string by optString. commit() writes synchronously on the calling thread.
     */
    private void updatePrefs(SharedPreferences prefs, String prefName, JSONObject jsonObj, String fieldName, String fieldValue) throws JSONException {
        JSONObject entry = jsonObj.getJSONArray(fieldName).optJSONObject(0);
        if (entry != null) {
            prefs.edit()
                    .putString(prefName, entry.optString(fieldValue))
                    .commit();
        }
    }
    
    /**
     * Replaces the table's rows with one (url, img) row per array element, running inside the
     * caller's transaction. A missing array or field throws JSONException, and cancellation is
     * checked after each insert, returning early if set.
     */
    private void updateDatabaseButtons(JSONObject bannersJSON, String jsonObj, SQLiteDatabase db, String tableName) throws JSONException {
    	String[] args = new String[]{};
    	JSONArray tmpButtons;
    	ContentValues nuevoRegistro;
    	tmpButtons = bannersJSON.getJSONArray(jsonObj);
        nuevoRegistro = new ContentValues();
        db.delete(tableName, null, args);
        for (int i = 0; i < tmpButtons.length(); i++) {
            nuevoRegistro.put("url",
                    tmpButtons.getJSONObject(i).getString("url"));
            nuevoRegistro.put("img",
                    tmpButtons.getJSONObject(i).getString("img"));
            db.insert(tableName, null, nuevoRegistro);
            if (isCancelled()) {
                return;
            }
        }
    }
}
