// Stand-in for the AppLovin SDK type com.applovin.sdk.AppLovinSdkConfiguration: only the members this app calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
