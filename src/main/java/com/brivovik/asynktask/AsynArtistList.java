/*
 * Requests the artists of one category by POSTing its id, then turns the reply's "data" array into
 * ArtistData objects for a listener. doInBackground stores the parsed reply in the json field, and
 * onPostExecute reads it on the UI thread. When the reply message is exactly "Artists List", every
 * array element is copied into an ArtistData, including its "mediafiles" array as a string list,
 * and the full list goes to setListData. Any other message goes to setMessage with a toast. An
 * exception during parsing calls neither listener method.
 */
package com.brivovik.asynktask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivovik.interfaces.ArtistListInterector;
import com.brivovik.model.ArtistData;
import com.brivovik.utility.Connections;
import com.brivovik.utility.JSONParser;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AsynArtistList extends AsyncTask<String, String, String> {
    Activity activity;
    Connections connection;
    ArtistListInterector artistListInterector;
    /**
     * calling_id is never changed from "", so it adds nothing to the default message or to the log
     * tag.
     */
    String calling_id = "", userid = "", reason, cat_id;
    /*----json response-------*/
    JSONParser jParser;
    JSONObject json;

    /**
     * The category id is the only request input; it is sent as the "catid" parameter.
     */
    public AsynArtistList(Activity activity, ArtistListInterector artistListInterector, String cat_id) {
        this.activity = activity;
        connection = new Connections();
        this.artistListInterector = artistListInterector;
        this.cat_id = cat_id;
     }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("catid", cat_id));

        String url = UtilityMethods.UrlLocation.URL_ARTIST_LIST;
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
            // With calling_id empty, this default reads "No Json Response in " and is shown only
            // when the reply lacks a "message" key.
            String message = "No Json Response in " + calling_id;

            try {
                Log.d("json_response_of_" + calling_id, "" + json);
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("status")) {
                    json.getString("status");
                }

                // Only this exact server text selects the parsing path; any other message,
                // including an error text, is toasted and sent to setMessage.
                if (message.equals("Artists List")) {


                    ArrayList<ArtistData> artist_list = new ArrayList<>();
                    JSONArray jsonArray = json.getJSONArray("data");

                    // The loop counts from 1 to length and reads index i - 1, so each element from
                    // 0 to length - 1 is visited once; for length 3 it reads 0, 1 and 2.
                    for ( int i = 1; i <= jsonArray.length(); i++) {
                        ArtistData artistData = new ArtistData();
                        JSONObject c = jsonArray.getJSONObject(i -1);

                        // getString throws if a key is missing. That jumps to the catch block and
                        // drops the whole list, so no partial list is ever delivered.
                        String Artist_ID = c.getString("Id");
                        String Artist_category = c.getString("Category");
                        String Artist_cat_id = c.getString("CatId");
                        String Artist_phone_number = c.getString("Mobile");
                        String Artist_name = c.getString("Name");
                        String Artist_description = c.getString("Description");
                        String Artist_city = c.getString("City");
                        String Artist_state = c.getString("State");
                        String Artist_price = c.getString("Price");
                        String Artist_image = c.getString("ProfileImage");

                        artistData.setArtist_ID(Artist_ID);
                        artistData.setArtist_category(Artist_category);
                        artistData.setArtist_cat_id(Artist_cat_id);
                        artistData.setArtist_phone_number(Artist_phone_number);
                        artistData.setArtist_name(Artist_name);
                        artistData.setArtist_description(Artist_description);
                        artistData.setArtist_city(Artist_city);
                        artistData.setArtist_state(Artist_state);
                        artistData.setArtist_price(Artist_price);
                        artistData.setArtist_image(Artist_image);

                        // getJSONArray throws if "mediafiles" is absent. Gson re-parses the
                        // array's JSON text into a list of strings, which is then stored on the
                        // artist.
                        JSONArray mediaarray = c.getJSONArray("mediafiles");
                        ArrayList<String> mediaList = new Gson().fromJson(mediaarray.toString(), new TypeToken<List<String>>(){}.getType());
                        artistData.setMediaList(mediaList);

                         artist_list.add(artistData);
                    }
                    // An empty "data" array skips setListData. Since the success branch never
                    // calls setMessage, the listener hears nothing in that case.
                    if (artist_list.size() > 0) {
                        artistListInterector.setListData(artist_list);
                    }


                } else {
                    UtilityMethods.showToast(message, activity);
                    artistListInterector.setMessage(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                // Only the connection check runs here; neither listener method is called on
                // failure.
                connection.hasConnection(activity);
            }
        }
    }


}
