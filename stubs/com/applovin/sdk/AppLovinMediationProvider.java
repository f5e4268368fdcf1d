// Stand-in for AppLovin's ad SDK, which no registry here serves: only the members the app calls.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
