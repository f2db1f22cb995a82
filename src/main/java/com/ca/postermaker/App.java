/*
 * Sets up process-wide services when the app process starts, and exposes the application and an
 * app-open ad manager through static fields. onCreate runs in a fixed order: it sets the static
 * context and the S3 client, then the WebView directory, billing and ads in one guarded block,
 * then Paper storage, the transfer service and Glide's tag id. A failure inside the first guarded
 * block is only printed, so Paper and the later steps still run. Starting the transfer service is
 * guarded on its own, and a failure there is only logged.
 */
package com.ca.postermaker;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.renlaria.thumbnail.maker.adsManager.AppOpenAdManager;
import com.ca.postermaker.billing.GoogleBilling;
import com.poster.maker.flyer.designer.R;

import com.bumptech.glide.request.target.ViewTarget;

import com.ca.postermaker.utils.S3Utils;

import io.paperdb.Paper;

public class App extends MultiDexApplication {


    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static AppOpenAdManager appOpenAdManager;

    /**
     * Compares the pid of each running process with this process's pid and returns the matching
     * process name. It returns null when the context is null or when no entry matches.
     */
    public final String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the static already holds this instance when Paper.init receives it further
        // down.
        context = this;
        S3Utils.initAwsMobileClient(this);

        try {
            // WebView.setDataDirectorySuffix exists only from API 28, so older devices skip this
            // step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Secondary processes need their own WebView data directory
                String processName =  getProcessName(this);
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }

            }
            GoogleBilling.initialize(this);
            Log.d("value1", "onApp");
            MobileAds.initialize(this);
            appOpenAdManager = new AppOpenAdManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paper.init(context);

        try {
            this.getApplicationContext().startService(new Intent(this.getApplicationContext(), TransferService.class));
        }
        catch (Error | Exception e) {
            Log.e("app", e.getLocalizedMessage());
        }

        // Glide then keeps its request under this id tag instead of the view's plain tag. It must
        // be set before Glide loads into any view.
        ViewTarget.setTagId(R.id.glide_tag);

    }

    @Override
    public void attachBaseContext(Context base) {
        // Calling super keeps MultiDexApplication's loading of secondary dex files, which happens
        // here before onCreate.
        super.attachBaseContext(base);
    }

}
