/*
 * Stores the user's login, city, address, language, shipping and push-token values in the app's
 * default SharedPreferences. getInstance keeps one Session object but reloads the preferences and
 * a fresh editor into static fields on every call. Every accessor reads or writes through those
 * fields, so getInstance must run before any method is used. Each setter puts its values and saves
 * at once, some with commit, which writes synchronously, and some with apply, which writes in the
 * background. Getters return a default, mostly the empty string, when a key is absent.
 */
package com.brivovik.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class Session {
	// All Shared Preferences Keys
	public static String PREFERENCE_NAME = "preference_kirana_login_id";
	/**
	 * These strings are the keys actually written to the preferences file. Changing one leaves
	 * values saved under the old key unreadable.
	 */
	public static String PREFERENCE_LOGIN_ID = "preference_kirana_login_id";
	public static String PREFERENCE_DEVICE_ID = "preference_kirana_device_id";
	public static String PREFERENCE_LOGIN_EMAILID = "preference_kirana_login_emailid";
	public static String PREFERENCE_LOGIN_STATUS = "preference_kirana_login_status";
	public static String PREFERENCE_LOGIN_FULLNAME = "preference_kirana_login_fullname";
	public static String PREFERENCE_LOGIN_CONTACT = "preference_kirana_login_contact";
	public static String PREFERENCE_ACTIVE_ADDRESS_ID = "preference_kirana_active_address_id";
	public static String PREFERENCE_CITY_NAME = "preference_kirana_city_name";
	public static String PREFERENCE_LOGIN_CITY_NAME = "preference_kirana_login_city_name";
	public static String PREFERENCE_LOGIN_USER_ID = "preference_kirana_login_User_id";
	public static String PREFERENCE_CITY_NAME_IN_ENG = "preference_kirana_city_name_in_english";
	public static String PREFERENCE_CITY_ID = "preference_kirana_city_id";
	public static String PREFERENCE_AREA_ID = "preference_kirana_area_id";
	public static String PREFERENCES_SHIPPING_CHARGES = "preferences_shiping_charges";
	public static String PREFERENCE_SSELECTED_LANGUAGE = "preference_selected_lang";
	public static String PREFERENCE_ADDRESS_SAVED_STATUS = "preference_kirana_address_saved_status";
	public final static String PREFERENCE_GCM_ID_ADDED_STATUS = "preference_kirana_gcm_id_added_status";
	public final static String PREFERENCE_ADDVERTISEMENT_VISIBLE_STATUS = "preference_kirana_advertisement_visible_status";
	public final static String PREFERENCE_FCM_REG_ID = "preference_kirana_fcm_reg_id";
	/**
	 * One object serves all callers, while file and edit are replaced each time getInstance runs.
	 */
	static Session session = null;
	static SharedPreferences file;
	static SharedPreferences.Editor edit;

	/**
	 * The context is used only to look up the default preferences. The Session object is created
	 * on the first call and reused afterwards.
	 */
	public static Session getInstance(Context context) {
		file = PreferenceManager.getDefaultSharedPreferences(context);
		edit = file.edit();
		if (session == null)
			session = new Session();
		return session;
	}

	/**
	 * Saves immediately with commit, so the value is on disk before the method returns.
	 */
	public void saveAdvertisementVisible(String details) {
		edit.putString(PREFERENCE_ADDVERTISEMENT_VISIBLE_STATUS, details);
		edit.commit();
	}

	public void saveShippingCharges(String shippingcharge) {
		edit.putString(PREFERENCES_SHIPPING_CHARGES, shippingcharge);
		edit.commit();
	}

	/**
	 * Returns "0" rather than the empty string when nothing is saved, so callers always get a
	 * number-like value.
	 */
	public String getShippingCharges() {
		return file.getString(PREFERENCES_SHIPPING_CHARGES, "0");
	}

	public String getAdvertisementVisible() {
		return file.getString(PREFERENCE_ADDVERTISEMENT_VISIBLE_STATUS, "");
	}

	public void saveSelectedLang(String lang) {
		edit.putString(PREFERENCE_SSELECTED_LANGUAGE, lang);
		edit.commit();
	}

	public String getSelectedLang() {
		return file.getString(PREFERENCE_SSELECTED_LANGUAGE, "");
	}

	public void saveFcmID(String fcmid) {
		edit.putString(PREFERENCE_FCM_REG_ID, fcmid);
		edit.commit();
	}

	public void saveDeviceID(String deviceid) {
		edit.putString(PREFERENCE_DEVICE_ID, deviceid);
		edit.commit();
	}
	/**
	 * This and the accessors down to saveLoginUserId save with apply. Later reads see the new
	 * value at once, but it may reach disk afterwards; UserName, UserProfile, UserID and Loginmob
	 * are literal keys rather than the constants above.
	 */
	public String getUserName() {
		return file.getString("UserName", "");
	}
	public void saveUserName(String UserName) {
		edit.putString("UserName", UserName);
		edit.apply();
	}

	public String getUserProfile() {
		return file.getString("UserProfile", "");
	}
	public void saveUserProfile(String UserProfile) {
		edit.putString("UserProfile", UserProfile);
		edit.apply();
	}

	public String getUserID() {
		return file.getString("UserID", "");
	}
	public void saveUserID(String UserID) {
		edit.putString("UserID", UserID);
		edit.apply();
	}

	public String getLoginCityName() {
		return file.getString(PREFERENCE_LOGIN_CITY_NAME, "");
	}

	public void saveLoginCityName(String city_name) {
		edit.putString(PREFERENCE_LOGIN_CITY_NAME, city_name);
		edit.apply();
	}

	public String getLoginMobile() {
		return file.getString("Loginmob", "");
	}

	public void saveLoginMobile(String mob) {
		edit.putString("Loginmob", mob);
		edit.apply();
	}

	public String getLoginUserid() {
		return file.getString(PREFERENCE_LOGIN_USER_ID, "");
	}

	public void saveLoginUserId(String User_id) {
		edit.putString(PREFERENCE_LOGIN_USER_ID, User_id);
		edit.apply();
	}
	public String getCityNameinEng() {
		return file.getString(PREFERENCE_CITY_NAME_IN_ENG, "");
	}

	public void saveCityNameinEng(String city_name) {
		edit.putString(PREFERENCE_CITY_NAME_IN_ENG, city_name);
		edit.apply();
	}

	public String getFcmId() {
		return file.getString(PREFERENCE_FCM_REG_ID, "");
	}

	public String getDeviceId() {
		return file.getString(PREFERENCE_DEVICE_ID, "");
	}

	public void saveGcmIDAddedStatus(String id) {
		edit.putString(PREFERENCE_GCM_ID_ADDED_STATUS, id);
		edit.commit();
	}

	public String getGcmIdAddedStatus() {
		return file.getString(PREFERENCE_GCM_ID_ADDED_STATUS, "");
	}

	/**
	 * Reads false until a setLogin overload has stored true; setLogout sets it back to false.
	 */
	public boolean isLogin() {
		return file.getBoolean(PREFERENCE_LOGIN_STATUS, false);
	}

	public void setLogin() {
		edit.putBoolean(PREFERENCE_LOGIN_STATUS, true);
		edit.commit();
	}

	public boolean isAddressSaved() {
		return file.getBoolean(PREFERENCE_ADDRESS_SAVED_STATUS, false);
	}

	public void setAddressSaved() {
		edit.putBoolean(PREFERENCE_ADDRESS_SAVED_STATUS, true);
		edit.commit();
	}

	/**
	 * Saves city id and area id and marks the address as saved.
	 *
	 * @param city_id
	 * @param area_id
	 */
	public void saveStartingAddress(String city_id, String area_id) {
		edit.putString(PREFERENCE_CITY_ID, city_id);
		edit.putString(PREFERENCE_AREA_ID, area_id);
		edit.putBoolean(PREFERENCE_ADDRESS_SAVED_STATUS, true);
		edit.commit();
	}

	/**
	 * The log shows 00 when no city id is stored, while the method itself returns the empty string
	 * in that case.
	 */
	public String getCityId() {
		Log.d("getCityId", file.getString(PREFERENCE_CITY_ID, "00"));
		return file.getString(PREFERENCE_CITY_ID, "");
	}

	/**
	 * The logged default is 000, but the return default is again the empty string.
	 */
	public String getAreaId() {
		Log.d("getAreaId", file.getString(PREFERENCE_AREA_ID, "000"));
		return file.getString(PREFERENCE_AREA_ID, "");
	}

	/**
	 * Besides the login flag, this stores the id under PREFERENCE_LOGIN_ID, which getLoginId
	 * reads.
	 */
	public void setLogin(String login_id) {
		edit.putBoolean(PREFERENCE_LOGIN_STATUS, true);
		edit.putString(PREFERENCE_LOGIN_ID, login_id);
		edit.commit();
	}

	/**
	 * The second argument goes under the contact key, not the email key that getLoginEmailId
	 * reads; that key is written only by setUserDetails.
	 */
	public void setLogin(String login_id, String email_id) {
		edit.putBoolean(PREFERENCE_LOGIN_STATUS, true);
		edit.putString(PREFERENCE_LOGIN_ID, login_id);
		edit.putString(PREFERENCE_LOGIN_CONTACT, email_id);
		edit.commit();
	}

	public void setActiveAddressId(String address_id) {
		edit.putString(PREFERENCE_ACTIVE_ADDRESS_ID, address_id);
		edit.commit();
	}

	public void setUserDetails(String email, String fullname) {
		edit.putString(PREFERENCE_LOGIN_EMAILID, email);
		edit.putString(PREFERENCE_LOGIN_FULLNAME, fullname);
		edit.commit();
	}

	public String getActiveAddressId() {
		return file.getString(PREFERENCE_ACTIVE_ADDRESS_ID, "");
	}

	public String getLoginId() {
		return file.getString(PREFERENCE_LOGIN_ID, "");
	}

	public String getLoginEmailId() {
		return file.getString(PREFERENCE_LOGIN_EMAILID, "");
	}

	/**
	 * Only the login flag and the city name are reset. Login id, contact, email, address ids and
	 * every other key stay stored.
	 */
	public void setLogout() {
		edit.putBoolean(PREFERENCE_LOGIN_STATUS, false);
		edit.putString(PREFERENCE_CITY_NAME, "");
		edit.commit();
	}
}
