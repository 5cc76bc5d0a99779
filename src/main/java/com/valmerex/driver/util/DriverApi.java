/*
 * Uploads a photo byte array as a one-part multipart/form-data POST and reports whether the server
 * answered 200. The token and member id go in headers, and the body is written by hand around a
 * fixed boundary. Any exception is printed and turns into false.
 */
package com.valmerex.driver.util;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DriverApi {

    public static boolean requestSubmitImageResource(String token, String memberId, byte[] photo) {
        // These three pieces build every boundary line: "--" plus the boundary opens a part, and a
        // trailing "--" closes the body.
        final String end = "\r\n";
        final String twoHyphens = "--";
        final String boundary = "AaB03x";
        HttpURLConnection httpConn = null;
        DataOutputStream outputStream = null;
        ByteArrayInputStream fileInputStream = null;
        final int BUFFER_SIZE = 8192;
        boolean uploaded = false;
        try {
            // The base URL comes from the system property driver.api.base, falling back to the
            // built-in default, and "uploadDriverPhoto" is appended, so the base must end with a
            // slash.
            httpConn = (HttpURLConnection) new URL(System.getProperty("driver.api.base", "https://api.example/driver/v1/") + "uploadDriverPhoto")
                    .openConnection();
            // The read timeout is 3 minutes and the connect timeout is 1 minute, both in
            // milliseconds.
            httpConn.setReadTimeout(180000);
            httpConn.setConnectTimeout(60000);
            httpConn.setDoInput(true);
            httpConn.setDoOutput(true);
            httpConn.setUseCaches(false);
            httpConn.setRequestMethod("POST");

            httpConn.setRequestProperty("Token", token);
            httpConn.setRequestProperty("User-Id", memberId);

            httpConn.setRequestProperty("Connection", "keep-alive");
            httpConn.setRequestProperty("Charset", "UTF-8");
            // The boundary here must match the one written into the body below, or the server
            // cannot split the parts.
            httpConn.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);

            outputStream = new DataOutputStream(httpConn.getOutputStream());

            outputStream.writeBytes(twoHyphens + boundary + end);
            outputStream
                    .writeBytes("Content-Disposition: form-data; name=\"photo\";length=\"" + photo.length + "\"" + end);
            // The empty line ends the part headers; the raw photo bytes follow it.
            outputStream.writeBytes(end);
            fileInputStream = new ByteArrayInputStream(photo);
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead = -1;
            // The photo is copied in chunks of up to 8192 bytes; a zero-length photo writes no
            // data but still sends both boundaries.
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.writeBytes(end);
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens + end);

            fileInputStream.close();
            outputStream.flush();

            // getResponseCode completes the request and blocks until the status line arrives or
            // the read timeout expires.
            int responseCode = httpConn.getResponseCode();
            // Only exactly 200 counts as success; other 2xx codes return false.
            uploaded = responseCode == HttpURLConnection.HTTP_OK;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploaded;
    }
}
