/*
 * Shared helpers. One static ProgressDialog slot holds the single dialog that may show at a time,
 * and showProgressDialog always clears the slot before filling it. showToast shows short toasts,
 * and UrlLocation builds every endpoint by appending a path to BASE_URL.
 */
package com.brivovik.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Helpers shared by the screens and the server tasks: one progress dialog at a time, toasts, and
 * the server's addresses.
 */
public class UtilityMethods {

    /**
     * The single dialog shared by every caller. Showing a new one replaces whatever is in this
     * slot.
     */
    static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity activity, String message) {
        // Closes any dialog still showing, so a second call never leaves an earlier dialog on
        // screen.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Not cancelable, so the dialog stays until dismissProgressDialog is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts from an empty
        // slot.
        progressDialog = null;
    }

    public static void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's server, on this machine (stubs/server/StubServer.java answers there).
     */
    public static class UrlLocation {
        /**
         * BASE_URL ends with a slash, so each endpoint name below is appended to it directly.
         */
        public static final String BASE_URL = "http://localhost:8765/";
        public static final String URL_ARTIST_LIST = BASE_URL + "artist_list";
        public static final String URL_ARTIST_ENQUIRY = BASE_URL + "artist_enquiry";
        public static final String URL_ARTIST_REGISTRATION = BASE_URL + "artist_registration";
        public static final String URL_GENRATE_CHECKSUM = BASE_URL + "generate_checksum";
        public static final String URL_GET_PAYTM_STATUS = BASE_URL + "paytm_status";
    }
}
