/*
 * Builds a multipart/form-data POST body by hand and streams it over one HttpURLConnection: first
 * a text part named uploadFrom, then the file's bytes under the caller's field name, then the
 * closing boundary. The result depends only on whether the status is 200. Any I/O failure
 * propagates as IOException, and the connection is disconnected in every case.
 */
package com.callarix.android.mimovistar.es.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a file to a server as multipart/form-data.
 */
public class HttpMultipartUpload {

	private static final String LINE_END = "\r\n";
	private static final String TWO_HYPHENS = "--";
	/**
	 * Each part opens with two hyphens plus this boundary, and the body ends with the boundary
	 * followed by two more hyphens. The value must match the one sent in the Content-Type header.
	 */
	private static final String BOUNDARY = "*****mimovistar*****";

	/**
	 * Sends the file under the given form field, with an "uploadFrom" field naming the sender.
	 *
	 * @return true when the server answers 200
	 */
	public static boolean upload(URL url, File file, String fileParameterName, String uploadFrom) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

			// Opening the output stream connects, so every request property has to be set before
			// this line.
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			out.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END);
			out.writeBytes("Content-Disposition: form-data; name=\"uploadFrom\"" + LINE_END + LINE_END);
			out.writeBytes(uploadFrom + LINE_END);

			out.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END);
			out.writeBytes("Content-Disposition: form-data; name=\"" + fileParameterName + "\";filename=\""
					+ file.getName() + "\"" + LINE_END);
			// This empty line ends the file part's headers; no Content-Type is given for the file.
			out.writeBytes(LINE_END);
			InputStream in = new FileInputStream(file);
			try {
				// The file is copied in 4096-byte chunks: a 10,000-byte file goes as 4096, 4096
				// and 1808 bytes.
				byte[] buffer = new byte[4096];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				in.close();
			}
			out.writeBytes(LINE_END);
			out.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END);
			out.flush();
			out.close();

			// Reading the response code completes the exchange; any status but 200, including
			// other 2xx codes, gives false.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} finally {
			conn.disconnect();
		}
	}
}
