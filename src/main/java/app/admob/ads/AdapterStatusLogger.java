/*
 * Logs each mediation adapter's name, description and latency from the status map once ads
 * initialization completes. It holds no state, so the single shared INSTANCE can serve as the
 * listener.
 */
package app.admob.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        // An empty adapter map logs nothing.
        final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        for (final String adapterName : adapterStatusMap.keySet()) {
            final AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            Log.d("ExampleAdmob", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName,
                    adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}
