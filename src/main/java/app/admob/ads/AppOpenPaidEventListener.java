/*
 * Logs paid-impression revenue for an app-open ad loaded through the normal callback. It reads the
 * application context from that callback's manager, and the unit id and mediation adapter name
 * from the ad itself.
 */
package app.admob.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callback.AdFormat;
import analytics.AdAnalytics;

 public final class AppOpenPaidEventListener  implements OnPaidEventListener {
     public final int type;
    public final AppOpenNormalLoadCallback callback;
    public final AppOpenAd ad;


    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Type 0 (resume) and any other value, such as 1 (splash), run the same logging call, so
        // the tag does not change what is recorded.
        switch (this.type){
            case 0:{
                AdAnalytics.logPaidAdImpression(callback.manager.application.getApplicationContext(),adValue,ad.getAdUnitId(),ad.getResponseInfo().getMediationAdapterClassName(),AdFormat.APP_OPEN);
                break;
            }
            default:{
                AdAnalytics.logPaidAdImpression(callback.manager.application.getApplicationContext(),adValue,ad.getAdUnitId(),ad.getResponseInfo().getMediationAdapterClassName(),AdFormat.APP_OPEN);
                break;
            }
        }
    }

    public AppOpenPaidEventListener(AppOpenNormalLoadCallback callback, AppOpenAd ad,int type) {
     this.type = type;
        this.callback = callback;
        this.ad = ad;
    }
}
