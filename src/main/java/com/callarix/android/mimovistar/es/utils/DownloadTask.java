/*
 * Downloads one URL on a background thread using the app's cookie store, user agent and native
 * timeout. It saves the response body in the public Downloads folder, under the name taken from
 * the Content-Disposition header. Back on the UI thread, it asks the system to open the saved file
 * as a PDF. doInBackground returns the saved path, or null when the header is missing, the name
 * resolves outside Downloads, or any step throws; onPostExecute acts only on a non-null path. If
 * no activity can open the file, a dialog offers to open a store page for a reader app.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.backelite.bkdroid.util.BkLog;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;
import com.callarix.android.mimovistar.widgets.MovistarDialog;
import com.callarix.android.mimovistar.widgets.MovistarDialogBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class DownloadTask extends AsyncTask<String, Void, String> {
	 
	
    /**
     * The background work uses this for cookie and timeout lookups, and the UI thread uses it to
     * start activities and build dialogs, so it must be able to start activities.
     */
    Context context;

    public DownloadTask(Context context){
        this.context = context;
    }

    protected void onPreExecute(){

    }

    /**
     * Its parameter is Integer rather than the task's Void progress type, so this method overloads
     * onProgressUpdate and AsyncTask never dispatches progress to it.
     */
    protected void onProgressUpdate(Integer... values){

    }     
     
	
	@Override
    protected String doInBackground(String... aurl) {
		String ret = null;
		int count;
			try {
				if(aurl == null || aurl.length == 0)
					return null;

				DefaultHttpClient client = new DefaultHttpClient();
				HttpContext cont = new BasicHttpContext();
				// The client and the request context share the cookie store for the configured
				// domain, so the request carries the stored session cookies.
				CookieStore cookieStore = Utils.getCookieStore(context, context.getString(R.string.domain));
				client.setCookieStore(cookieStore);
				cont.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
				client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, Utils.getUserAgent());
				HttpParams params = client.getParams();
			    // The same native timeout value applies to both the connect phase and the socket
			    // read phase.
			    HttpConnectionParams.setConnectionTimeout(params, TimeoutsHelpers.getNativeTimeout(context));
			    HttpConnectionParams.setSoTimeout(params, TimeoutsHelpers.getNativeTimeout(context));
			    String local = aurl[0];
				HttpGet hget = new HttpGet(local); 
				HttpResponse wif = client.execute(hget, cont);
				
			    File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			    
			    
			    Header[] aheader = wif.getHeaders("Content-Disposition");
			    // When the response has no Content-Disposition header, nothing is written and the
			    // result stays null.
			    if(aheader != null && aheader.length != 0){
			    	String valueStr = aheader[0].getValue();
			        String nameFile = extractFileNameFromContentDisposition(valueStr);
					
	
					// For example, the header attachment; filename="bill.pdf" gives the Downloads
					// path followed by /bill.pdf.
					String target = sdCard.toString() + "/" + nameFile;
					// A name such as ../x resolves to a path outside Downloads after
					// canonicalization, so it is refused here before any file is created.
					if(!isInsideFolder(sdCard, new File(target)))
						return null;
			        InputStream input = wif.getEntity().getContent();
			        BufferedInputStream i = new BufferedInputStream(input,8*1024);
			        try {
			        // this is the downloader method
			        OutputStream output = new FileOutputStream(target);
			        try {
			         byte data[] = new byte[1024];
			        
			         // The body is copied in 1 KB chunks until read returns -1. The nested finally
			         // blocks close the output stream and then the input stream, even when a write
			         // fails.
			         while ((count = i.read(data)) != -1) {
			             output.write(data, 0, count);
			         }
		
			         output.flush();
			        } finally {
			         output.close();
			        }
			        } finally {
			         i.close();
			        }
					// The path is set only after a complete copy, so a failure partway through
					// leaves the result null.
					ret = target;
		
			    }
			} catch (Exception e) { 
				e.printStackTrace();
			}
		return ret;
	}

	@Override
    protected void onPostExecute(String result){
		// Runs on the UI thread; a null result means nothing was saved, so no viewer is opened.
		if(result != null){
			openFile(result);
		}
    }

	/**
	 * Appending the separator stops a sibling folder such as Download2 from matching the prefix
	 * Download. getCanonicalPath can throw IOException, which doInBackground catches.
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String base = folder.getCanonicalPath();
		if(!base.endsWith(File.separator))
			base = base + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Uses the first ;-separated part that contains "filename" in any case. If that part has a
	 * quoted value, the result is the text between its first and last quote; otherwise it is the
	 * trimmed text after '='. For example, " filename=report.pdf" gives "report.pdf". When no part
	 * contains "filename", the result is a random UUID with no extension.
	 */
	private String extractFileNameFromContentDisposition(String valueStr) {
		String nameFile = "";
		for(String str : valueStr.split(";")){
		    if(str.toLowerCase(Locale.getDefault()).contains("filename")){
		        int first = str.indexOf('"');
		        int last = str.lastIndexOf('"');
		        if(first >= 0 && last > first) {
		            nameFile = str.substring(first + 1, last);
		        } else {
		            nameFile = str.substring(str.indexOf('=') + 1).trim();
		        }

		        return nameFile;
		    }
		}

        return UUID.randomUUID().toString();
	}
	
	/**
	 * The MIME type is always declared as PDF, whatever the file holds, and the file is passed as
	 * a file URI.
	 */
	private void openFile(String pathFile){
        try {

            File file = new File(pathFile);
            
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");

            context.startActivity(intent);
        }catch (Exception e){
        	// Any failure to start the viewer, such as no matching activity, is logged and then
        	// answered with a yes/no dialog.
        	BkLog.e("error", ""+e);

            MovistarDialogBuilder builder = new MovistarDialogBuilder(context);
            builder.setTitle(context.getString(R.string.download_error_title));
            builder.setMessage(context.getString(R.string.download_error_message));

            builder.setPositiveButton(context.getString(R.string.yes),
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                            context.startActivity(intent);
                        }
                    });

            builder.setNegativeButton(context.getString(R.string.no),
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dialog.dismiss();
                        }
                    });

            MovistarDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
 

}
