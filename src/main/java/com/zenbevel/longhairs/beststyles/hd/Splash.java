package com.zenbevel.longhairs.beststyles.hd;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

public class Splash extends AppCompatActivity {
    /**
     * Delay before moving on, in milliseconds: 5000 is 5 seconds.
     */
    int splashtime = 5000;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.about);
        // The provider is set before initializeSdk.
        AppLovinSdk.getInstance( this ).setMediationProvider( AppLovinMediationProvider.MAX );
        AppLovinSdk.initializeSdk( this, configuration -> {
        } );
        // Fires after splashtime whether or not SDK initialization has finished, unless the splash
        // is destroyed first. finish() drops the splash from the back stack.
        handler.postDelayed(() -> {
            // Open the image pager
            Intent intent = new Intent(getApplicationContext(), View_Pager.class);
            startActivity(intent);
            // close this activity
            finish();
        }, splashtime);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
