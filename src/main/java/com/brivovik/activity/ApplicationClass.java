/*
 * Application entry point that installs MultiDex support when the process creates its application
 * object.
 */
package com.brivovik.activity;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class ApplicationClass extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
