/*
 * Asks the status URL from UtilityMethods for the state of one order on a background thread and
 * passes the STATUS field of a successful reply to paytmChecksum.setMessage. Only MID and ORDER_ID
 * are sent. As in the checksum task, the parsed reply lives in the json field, which is set in
 * doInBackground and read in onPostExecute on the UI thread.
 */
package com.brivovik.paytmintegration;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.brivovik.interfaces.paytmChecksum;
import com.brivovik.utility.Connections;
import com.brivovik.utility.JSONParser;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyngetPaytmStatus extends AsyncTask<String, String, String> {

    String MID = "";
    String ORDER_ID;
    paytmChecksum paytmchecksum;
    JSONParser jParser;
    JSONObject json;
    Connections connection;
    Activity activity;

    public AsyngetPaytmStatus(Activity activity, paytmChecksum paytmchecksum, String OrderId) {

        this.activity = activity;
        this.connection = new Connections();
        this.paytmchecksum = paytmchecksum;
        MID = "YOUR_PAYTM_MERCHANT_ID";
        ORDER_ID = OrderId;

    }

    /**
     * No progress dialog is shown here, although onPostExecute still calls the dismissal in
     * UtilityMethods.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... args) {

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("MID", MID));
        param.add(new BasicNameValuePair("ORDER_ID", ORDER_ID));
        String url = UtilityMethods.UrlLocation.URL_GET_PAYTM_STATUS;
        Log.d("param_of_", "" + param);
        Log.d("urlof_", "" + url);
        jParser = new JSONParser();
        json = jParser.makeHttpRequest(url, "POST", param);

        return null;
    }

    protected void onPostExecute(String file_url) {

        super.onPostExecute(file_url);

        // With a null activity the reply is dropped: no dismissal, no toast and no callback.
        if (activity != null) {
            UtilityMethods.dismissProgressDialog();
            // This text is shown as the toast when the reply has no message key.
            String message = "No Json Response in ";
            try {
                Log.d("json_response_of_", "" + json);
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("status")) {
                    json.getString("status");
                }
                // On "Success" the order's STATUS from the data object goes to paytmchecksum. Any
                // other message is shown as a toast.
                if (message.equals("Success")) {
                    JSONObject jsondata = json.getJSONObject("data");
                    Log.e("Status Response :", "" + jsondata);
                    paytmchecksum.setMessage(jsondata.getString("STATUS"));
                } else {
                    UtilityMethods.showToast(message, activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                connection.hasConnection(activity);
            }
        }
    }
}
