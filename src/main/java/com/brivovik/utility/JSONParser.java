/*
 * Sends requests to the server and parses the replies. makeHttpRequest sends form pairs and
 * expects a JSON object back, while uploadImageEdit sends a multipart body with files and expects
 * a JSON array. Both write their request first, then read the whole reply through read, which
 * picks the normal or error stream by status code and copies it with copy. Any IO or parse failure
 * is logged and turns into null.
 */
package com.brivovik.utility;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the app's server over HTTP and parses its JSON replies. Each call returns null when
 * there is no reply or the reply is not JSON; the tasks handle that.
 */
public class JSONParser {

    /**
     * Set once when the class loads and used by part and by the closing boundary, so every part of
     * an upload is delimited by the same string.
     */
    static final String BOUNDARY = "----brivovik" + System.currentTimeMillis();

    /**
     * Sends the pairs form-encoded, in the body for POST and in the query for GET.
     */
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        try {
            // Pairs are joined with '&' and each name and value is URL-encoded; a null value is
            // sent as empty. The pairs (name, "A B") and (city, "X") give "name=A+B&city=X".
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
            HttpURLConnection connection;
            // Any method string other than "POST" is sent as a GET with the form in the query
            // string.
            if (method.equals("POST")) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            } else {
                connection = (HttpURLConnection) new URL(url + "?" + form).openConnection();
            }
            // The reply must be a JSON object. An empty or non-JSON body throws JSONException,
            // which is caught and turns into null.
            return new JSONObject(read(connection));
        } catch (IOException | JSONException e) {
            Log.e("JSONParser", "" + e);
            return null;
        }
    }

    /**
     * Posts the signup as a multipart form: the text fields, the profile photo under "image", and
     * each portfolio image and video under "images" and "videos".
     */
    public JSONArray uploadImageEdit(String url, ArrayList<String> imagelist, ArrayList<String> videolist, String name, String category, String email, String phone, String price, String description, String image, String city) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            OutputStream out = connection.getOutputStream();
            // The text fields are written in this fixed order, each in its own part, and a null
            // value is sent as an empty part.
            String[][] fields = {{"name", name}, {"category", category}, {"email", email}, {"mobile", phone},
                    {"price", price}, {"description", description}, {"city", city}};
            for (String[] field : fields) {
                part(out, "name=\"" + field[0] + "\"");
                out.write((field[1] == null ? "" : field[1]).getBytes("UTF-8"));
            }
            // A null photo path or null list skips its parts. Every path that is given must name a
            // readable file, or FileInputStream throws and the whole upload returns null.
            if (image != null) file(out, "image", image);
            if (imagelist != null) for (String path : imagelist) file(out, "images", path);
            if (videolist != null) for (String path : videolist) file(out, "videos", path);
            // The closing boundary ends with "--", which marks the end of the multipart body.
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.close();
            // This endpoint's reply has to parse as a JSON array, not an object.
            return new JSONArray(read(connection));
        } catch (IOException | JSONException e) {
            Log.e("JSONParser", "" + e);
            return null;
        }
    }

    private static void part(OutputStream out, String disposition) throws IOException {
        // Every part starts with CRLF, "--" and the boundary, followed by its headers and a blank
        // line. The part's content follows directly after.
        out.write(("\r\n--" + BOUNDARY + "\r\nContent-Disposition: form-data; " + disposition + "\r\n\r\n").getBytes("UTF-8"));
    }

    private static void file(OutputStream out, String field, String path) throws IOException {
        File file = new File(path);
        // The filename sent is only the file's last path segment, so the server does not see the
        // directory.
        part(out, "name=\"" + field + "\"; filename=\"" + file.getName() + "\"");
        InputStream in = new FileInputStream(file);
        copy(in, out);
        in.close();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // A status of 400 or above is read from the error stream. That stream can be null, so the
        // check below then leaves the body empty.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            copy(in, body);
            in.close();
        }
        // Disconnects once the body has been read, whether or not there was a body.
        connection.disconnect();
        return body.toString("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read reports the end of the stream with -1.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
}
