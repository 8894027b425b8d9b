// Stand-in for an AppsFlyer SDK internal: only the members this app calls.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1aSDK {
    public static void a(AFa1aSDK sdk, Context context, Intent intent) {}
}
