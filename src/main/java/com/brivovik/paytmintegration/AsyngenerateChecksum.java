/*
 * Posts an order's payment fields to the checksum URL from UtilityMethods on a background thread
 * and hands the returned checksum to a paytmChecksum callback. The constructor fixes every request
 * field. onPreExecute shows a progress dialog. doInBackground builds the form and stores the
 * parsed reply in the json field. onPostExecute then reads that field on the UI thread, dismisses
 * the dialog, and either passes the checksum and message to the callback or shows the server
 * message as a toast. doInBackground returns null, so json is the only channel between the two
 * phases.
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

public class AsyngenerateChecksum extends AsyncTask<String, String, String> {


    String MID = "";
    String ORDER_ID;
    String custumer_id;
    String INDUSTRY_TYPE_ID = "";
    String CHANNEL_ID;
    String amount;
    String WEBSITE;
    String CALLBACK_URL;
    paytmChecksum paytmchecksum;
    JSONParser jParser;
    JSONObject json;
    Connections connection;
    Activity activity;

    public AsyngenerateChecksum(Activity activity, paytmChecksum paytmchecksum, String amount, String OrderId, String customer_id) {
        this.activity = activity;
        this.connection = new Connections();
        this.paytmchecksum = paytmchecksum;
        MID = "YOUR_PAYTM_MERCHANT_ID";
        this.amount = amount;
        ORDER_ID = OrderId;
        custumer_id = customer_id;
        CHANNEL_ID = "WAP";
        WEBSITE = "APPPROD";
        // The order id is appended to the callback URL as a query value with no encoding, so order
        // 1234 gives a URL ending in ?ORDER_ID=1234.
        CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + OrderId;
        INDUSTRY_TYPE_ID = "Retail109";

    }

    @Override
    protected void onPreExecute() {
        UtilityMethods.showProgressDialog(activity, "Please wait ...");
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... args) {

        // Eight fields go out as form pairs in this order, and the amount and ids are sent exactly
        // as the strings the caller passed.
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("MID", MID));
        param.add(new BasicNameValuePair("ORDER_ID", ORDER_ID));
        param.add(new BasicNameValuePair("CUST_ID", custumer_id));
        param.add(new BasicNameValuePair("CHANNEL_ID", CHANNEL_ID));
        param.add(new BasicNameValuePair("TXN_AMOUNT", amount));
        param.add(new BasicNameValuePair("WEBSITE", WEBSITE));
        param.add(new BasicNameValuePair("CALLBACK_URL", CALLBACK_URL));
        param.add(new BasicNameValuePair("INDUSTRY_TYPE_ID", INDUSTRY_TYPE_ID));

        String url = UtilityMethods.UrlLocation.URL_GENRATE_CHECKSUM;
        Log.d("param_of_", "" + param);
        Log.d("urlof_", "" + url);
        jParser = new JSONParser();
        json = jParser.makeHttpRequest(url, "POST", param);
        return null;
    }

    protected void onPostExecute(String file_url) {

        super.onPostExecute(file_url);

        // When activity is null the reply is ignored entirely: the dialog is not dismissed and the
        // callback is not called.
        if (activity != null) {
            UtilityMethods.dismissProgressDialog();
            // This default is what the toast shows when the reply carries no message key.
            String message = "No Json Response in ";
            try {
                Log.d("json_response_of_", "" + json);
                if (json.has("message")) {
                    message = json.getString("message");
                }
                if (json.has("status")) {
                    json.getString("status");
                }
                // Only the exact string Success counts as success. The checksum is stored before
                // setMessage runs, so it is already set when the message arrives.
                if (message.equals("Success")) {
                    JSONObject jsondata = json.getJSONObject("data");
                    paytmchecksum.setChecksum(jsondata.getString("checksum"));
                    paytmchecksum.setMessage(message);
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
