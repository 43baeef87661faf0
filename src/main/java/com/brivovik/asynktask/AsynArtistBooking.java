/*
 * Sends one artist booking enquiry to the server as a POST and passes the server's reply message
 * to a listener. onPreExecute shows a progress dialog on the UI thread. doInBackground builds form
 * parameters from the values given to the constructor and stores the parsed reply in the json
 * field. onPostExecute then closes the dialog, reads that field and reports the message through
 * ArtistBookingInterector.setMessage along with a toast. doInBackground returns null, so the json
 * field is the only way the reply reaches the UI step.
 */
package com.brivovik.asynktask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.brivovik.interfaces.ArtistBookingInterector;
import com.brivovik.utility.Connections;
import com.brivovik.utility.JSONParser;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsynArtistBooking extends AsyncTask<String, String, String> {
    Activity activity;
    Connections connection;
    ArtistBookingInterector artistBookingInterector;
    String name = "", email = "", cat_id, artist_id, artist_price, phone,city;
    /*----json response-------*/
    JSONParser jParser;
    /**
     * Written on the background thread in doInBackground and read in onPostExecute; AsyncTask runs
     * these in that order, so the UI step sees the stored reply.
     */
    JSONObject json;


    /**
     * Only stores the values, without checking them, so a null argument goes into the request
     * parameters as it is.
     */
    public AsynArtistBooking(Activity activity, ArtistBookingInterector artistBookingInterector, String name, String email, String phone, String artist_id, String artist_price, String city) {
        this.activity = activity;
        connection = new Connections();
        this.artistBookingInterector = artistBookingInterector;
        this.name = name;
        this.phone = phone;
        this.city = city;
        this.artist_price = artist_price;
        this.artist_id = artist_id;
        this.email = email;
      }



    @Override
    protected void onPreExecute() {
        // The dialog shown here is dismissed in onPostExecute only when activity is non-null.
        UtilityMethods.showProgressDialog(activity,"Please wait booking in process...");

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

        /*Artist Booking Registration*/

        List<NameValuePair> param = new ArrayList<NameValuePair>();
       param.add(new BasicNameValuePair("name", name));
        param.add(new BasicNameValuePair("artistid", artist_id));
        param.add(new BasicNameValuePair("email", email));
        param.add(new BasicNameValuePair("mobile", phone));
        param.add(new BasicNameValuePair("price", artist_price));
        // The "bookingon" parameter is always sent as an empty string.
        param.add(new BasicNameValuePair("bookingon", ""));
        param.add(new BasicNameValuePair("city", city));


        String url = UtilityMethods.UrlLocation.URL_ARTIST_ENQUIRY;
        Log.d("param_of_", "" + param);
        Log.d("urlof_", "" + url);
        jParser = new JSONParser();
        json = jParser.makeHttpRequest(url, "POST", param);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (activity != null) {
            UtilityMethods.dismissProgressDialog();
            // This default stays in place when the reply has no "message" key, or when an
            // exception is thrown before the message is replaced.
            String message = "No Json Response in ";

            try {
                Log.d("json_response_of_", "" + json);
                // If json is null this call throws, and the catch block runs the connection check
                // and passes the default message to the listener.
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("status")) {
                    json.getString("status");
                }


                // Only the exact text "Added Successfully." counts as success. The listener gets
                // the server text in both branches; only the toast differs, for example "Booking
                // Successfully" on success and the raw server message otherwise.
                if (message.equals("Added Successfully.")) {
                    artistBookingInterector.setMessage(message);
                    UtilityMethods.showToast("Booking Successfully", activity);

                } else {
                    UtilityMethods.showToast(message, activity);
                    artistBookingInterector.setMessage(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                // After the connection check, the listener still receives the default message, or
                // the server message if it was read before the failure.
                connection.hasConnection(activity);
                artistBookingInterector.setMessage(message);
            }
        }
    }


}
