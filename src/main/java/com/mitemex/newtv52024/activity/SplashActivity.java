package com.mitemex.newtv52024.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCallbackHandler;
import app.ads.AppUtils;

/**
 * The launcher: asks the API server for the remote config. AdCallbackHandler stores it, starts
 * the ad networks and then opens MainActivity, or shows why it can't.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.createApiService().getConfig("config", "YOUR_API_KEY").enqueue(new AdCallbackHandler(this));
    }
}
