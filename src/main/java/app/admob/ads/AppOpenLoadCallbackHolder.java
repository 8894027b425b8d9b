/*
 * Load-callback base with no overrides that only carries a public, mutable manager reference.
 */
package app.admob.ads;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallbackHolder  extends AppOpenAd.AppOpenAdLoadCallback{
    public AppOpenManager manager;
}
