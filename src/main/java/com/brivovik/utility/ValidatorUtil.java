package com.brivovik.utility;

import android.util.Patterns;

/**
 * Checks the values typed into the booking and signup forms.
 */
public class ValidatorUtil {

    public boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public boolean isValidEmail(String email) {
        return !isNullOrEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A mobile number is exactly ten digits.
     */
    public boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }
}
