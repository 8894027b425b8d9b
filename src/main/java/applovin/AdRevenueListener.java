/*
 * Sends each paid-revenue event of an AppLovin ad to AdAnalytics.trackRevenue, together with the
 * context it was built with.
 */
package applovin;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import analytics.AdAnalytics;
import callback.AdFormat;

/** Logs the revenue of a word-list AppLovin interstitial. */
public class AdRevenueListener implements MaxAdRevenueListener {
    public final Context context;

    public AdRevenueListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The format is fixed, so any ad this listener is attached to is counted as INTERSTITIAL.
        AdAnalytics.trackRevenue(context, ad, AdFormat.INTERSTITIAL);
    }
}
