// Stand-in for com.priberio.mytools.AppAdmob, the Application base of a third-party ads helper
// (AdMob/AppLovin) that can't be had: it keeps the instance and the fields the app reads, and loads
// no ads.
package com.priberio.mytools;

import android.app.Application;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppAdmob extends Application {
    public static AppAdmob instance;
    public static final List<NativeAd> nativeAds = new ArrayList<>();

    public List<String> testDevices = Collections.emptyList();
    public AppOpenManager appOpenManager;
    public Object config;

    public static AppAdmob getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
