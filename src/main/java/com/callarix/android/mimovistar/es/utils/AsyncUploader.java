package com.callarix.android.mimovistar.es.utils;

import android.os.AsyncTask;

import com.backelite.bkdroid.util.BkLog;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Uploads a file to a server in the background
 *
 */
public class AsyncUploader extends AsyncTask<String, Void, Boolean>  {
	
	@Override
	protected Boolean doInBackground ( String... params )  {
	boolean bSent = false ;
	URL server = null ;
	int numParam = params.length ;
	
	if (numParam > 3)  {
		// first parameter is the url
		String urlServer = new String(params[0]);
		// second parameter is the filename to be sent
		String fileName =  new String(params[1]);
		// third parameter is the POST parameter name
		String parameterName =  new String(params[2]);
		// fourth parameter is passed on to the upload
		String uploadFrom =  new String(params[3]);
		       
		File fileToSend = new File(fileName);
		  
		try {
			  server = new URL(urlServer);
		} catch (MalformedURLException e) {
			  return false ;
		}
		
		if (fileToSend.exists()) {
			try {
				BkLog.d("","file to send: "+ fileName);
				bSent = HttpMultipartUpload.upload(server, fileToSend, parameterName,uploadFrom);
				if (bSent) {
					// delete if success
					fileToSend.delete();
				}
			} catch ( Exception e ) {
				BkLog.e("","file to send: "+ fileName);
				bSent = false ;
			}
		}
	}
	
	return bSent ; 
	}
		
	@Override
	protected void onPostExecute(Boolean sent) {
		if (sent) {
			BkLog.d("","Stats send completed!");
		}
		else {
			BkLog.e("","Stats send failed");
		}
	}
}
