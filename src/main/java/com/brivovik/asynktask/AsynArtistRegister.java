/*
 * Registers an artist by uploading form fields and image and video lists through
 * JSONParser.uploadImageEdit, then saves the returned user id, name and profile image in Session.
 * The reply is a JSON array, and onPostExecute handles each of its elements on its own. An element
 * whose message is "Added Successfully." writes its data rows to Session before the listener and
 * toast are called. Any other message is only toasted and sent to the listener.
 */
package com.brivovik.asynktask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.brivovik.interfaces.ArtistBookingInterector;
import com.brivovik.utility.Connections;
import com.brivovik.utility.JSONParser;
import com.brivovik.utility.Session;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsynArtistRegister extends AsyncTask<String, String, String> {
    Activity activity;
    Connections connection;
    ArtistBookingInterector artistBookingInterector;
    String name = "", email = "", artist_id, artist_price,artist_description,artist_image, phone,city,category;
    ArrayList<String>imagelist,videolist;
    /*----json response-------*/
    JSONParser jParser;
    /**
     * Holds a JSONArray reply, unlike the booking task, whose reply is a single object.
     */
    JSONArray json;


    /**
     * The constructor takes videolist before imagelist, while the upload call passes imagelist
     * first, so callers must follow this constructor's order.
     */
    public AsynArtistRegister(Activity activity, ArtistBookingInterector artistBookingInterector, String name, String email, String phone, String category, String artist_price, String artist_description,String artist_image, String city,ArrayList<String>videolist,ArrayList<String>imagelist) {
        this.activity = activity;
        connection = new Connections();
        this.artistBookingInterector = artistBookingInterector;
        this.name = name;
        this.phone = phone;
        this.city = city;
        this.artist_price = artist_price;
        this.artist_description = artist_description;
        this.artist_image = artist_image;
        this.category = category;
        this.imagelist = imagelist;
        this.videolist = videolist;
        this.email = email;

      }



    @Override
    protected void onPreExecute() {
        UtilityMethods.showProgressDialog(activity,"Please wait registration is processing...");

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

        /*Artist Registration*/

        String url = UtilityMethods.UrlLocation.URL_ARTIST_REGISTRATION;

        jParser = new JSONParser();
        // The returned array, possibly null, is kept in the json field for onPostExecute.
        json = jParser.uploadImageEdit(url, imagelist,videolist,name, category, email, phone,artist_price,artist_description,artist_image,city);

        Log.d("urlof_", "" + url);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (activity != null) {
            UtilityMethods.dismissProgressDialog();

            try {


                // A null reply only closes the dialog: there is no toast and no listener call.
                if(json!=null){
                 // Each array element yields its own message, so the listener and the toast can
                 // fire once per element.
                 for ( int i = 0; i < json.length(); i++) {
                     JSONObject jsonObject = json.getJSONObject(i);

                     String message = jsonObject.getString("message");
                     jsonObject.getString("status");
                     Log.d("json_response_of_", "" + json);


                     if (message.equals("Added Successfully.")) {

                         JSONArray jsonArray = jsonObject.getJSONArray("data");

                         // Every data row overwrites the same Session entries, so the last row
                         // wins; with two rows, Session keeps the second row's id, name and image.
                         for ( int j = 0; j < jsonArray.length(); j++) {

                             JSONObject c = jsonArray.getJSONObject(j);
                             String user_id = c.getString("Id");
                             String user_name = c.getString("name");
                             // This key contains a space, unlike the other keys read here.
                             String user_profile = c.getString("Profile Image");

                             Session.getInstance(activity).saveUserID(user_id);
                             Session.getInstance(activity).saveUserName(user_name);
                             Session.getInstance(activity).saveUserProfile(user_profile);
                         }

                         artistBookingInterector.setMessage(message);
                         UtilityMethods.showToast("Registration Successfully", activity);

                     } else {
                         UtilityMethods.showToast(message, activity);
                         artistBookingInterector.setMessage(message);
                     }

                 }
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                // On failure only the connection check runs, and the listener is not told.
                connection.hasConnection(activity);
            }
        }
    }


}
