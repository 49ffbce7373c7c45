// Stand-in for the AppLovin MAX SDK: the SDK instance handed to adapters.
package com.applovin.sdk;

public class AppLovinSdk {
}
