// Stand-in for AppLovin's ad SDK, which no registry here serves: only the members the app calls.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    /** Called back once the SDK is ready; the stand-in is ready at once. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdk configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** The stand-in mediates nothing, so it keeps no provider. */
    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(getInstance(context));
    }
}
