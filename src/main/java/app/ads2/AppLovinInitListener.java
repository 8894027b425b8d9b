/*
 * Routes callbacks from the ad SDK, its media player, login, activity results, downloads and a
 * file loader to one stored target per instance. The constructor chosen sets kind and target. Most
 * callbacks use only target, while onAdRevenuePaid and releaseOutputBuffer also switch on kind.
 * The longest path, loadRules, parses a file of named float tables, renames them through RuleSet
 * aliases and builds a RuleSet. It then hands that RuleSet to each source entry, downloading a
 * missing rule file first where the entry has a url.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.wrappers.CallbackWrapper;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.m.m_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.internal.k_2;
import com.facebook.login.LoginClient;

import callback.AdFormat;

import download.FileDownloader;

import rules.FloatTable;
import rules.RuleSet;
import rules.RuleSource;
import rules.Storage;

import functions.ResultFunction;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import crashshield.CrashShieldHandler;

import parsing.Parsed;

import text.Encodings;

import loading.Loader;

import analytics.AdAnalytics;

import reporting.Reporter;

/**
 * One listener class serves many callback interfaces. Each constructor stores a different target
 * and a tag in kind, and each callback casts target to the type its own constructor took.
 * Invoking a callback on a listener built through another constructor fails that cast.
 */
public final class AppLovinInitListener implements MaxAdRevenueListener, AppLovinSdk.SdkInitializationListener, com.applovin.exoplayer2.e.a_2.d_2, s_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, m_2.b_2.a_2, k_2.a_2, FileDownloader.Callback, LoginClient.c_2, ActivityResultCallback, Loader.Listener {
    /**
     * Tag set by the constructor: 0 Context, 1 Activity, 2 AppLovinManager, 3 AdCallback, 4
     * AppOpenMax, 5 to 9 media types, 10 path string, 11 source list, 12 login handler, 13
     * ResultFunction, 14 Loader.
     */
    public final int kind;
    /**
     * The runtime type matches the constructor argument, and callbacks cast it without checking
     * first.
     */
    public final Object target;

    /**
     * Expects the source-list constructor (kind 11). If anything fails before a RuleSet exists,
     * the call ends without handling any entry.
     */
    @Override
    public final void loadRules(File file) {
        List slaves = (List) this.target;
        // When CrashShieldHandler has flagged Storage, parsing is skipped and tables ends as null.
        boolean disabled = CrashShieldHandler.isObjectCrashing(Storage.class);
        // Reused as the shape-dimension index for every table and reset to 0 after each table is
        // stored.
        int index = 0;
        HashMap tables;
        parse: {
            if (!disabled) {
                try {
                    try {
                        InputStream stream = new FileInputStream(file);
                        DataInputStream input = new DataInputStream(stream);
                        int available;
                        byte[] bytes;
                        try {
                            // available() is taken as the file length, so readFully must then fill
                            // exactly that many bytes.
                            available = stream.available();
                            bytes = new byte[available];
                            input.readFully(bytes);
                        } finally {
                            // Closing the DataInputStream also closes the FileInputStream it
                            // wraps, even when the read throws.
                            input.close();
                        }
                        if (available >= 4) {
                            // first four bytes: little-endian length of the JSON header
                            ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                            header.order(ByteOrder.LITTLE_ENDIAN);
                            int jsonLength = header.getInt();
                            // Table data starts right after the JSON. For example, a jsonLength of
                            // 20 puts the JSON at bytes 4 to 23 and the first table at offset 24.
                            int offset = jsonLength + 4;
                            // A file shorter than its declared header parses nothing, and tables
                            // ends as null.
                            if (available >= offset) {
                                String json = new String(bytes, 4, jsonLength, Encodings.CHARSET);
                                // The header maps each table name to a JSON array that gives the
                                // table's shape.
                                JSONObject object = new JSONObject(json);
                                JSONArray names = object.names();
                                int length = names.length();
                                String[] keys = new String[length];
                                int last = length - 1;
                                if (last >= 0) {
                                    int nameIndex = 0;
                                    while (true) {
                                        int next = nameIndex + 1;
                                        keys[nameIndex] = names.getString(nameIndex);
                                        if (next > last) {
                                            break;
                                        }
                                        nameIndex = next;
                                    }
                                }
                                // Tables are read one after another in sorted name order, so the
                                // data section must be laid out in that same order.
                                if (length > 1) {
                                    Arrays.sort(keys);
                                }
                                tables = new HashMap<>();
                                int keyIndex = 0;
                                while (true) {
                                    if (keyIndex >= length) {
                                        // This is the only exit from the parse block that keeps
                                        // the map. Every other path reaches the null assignment
                                        // below.
                                        break parse;
                                    }
                                    String key = keys[keyIndex];
                                    keyIndex++;
                                    if (key == null) {
                                        continue;
                                    }
                                    JSONArray shapeArray = object.getJSONArray(key);
                                    int dimensions = shapeArray.length();
                                    int[] shape = new int[dimensions];
                                    int lastDimension = dimensions - 1;
                                    int count;
                                    // A shape with no dimensions counts as a single float.
                                    if (lastDimension >= 0) {
                                        count = 1;
                                        while (true) {
                                            int next = index + 1;
                                            shape[index] = shapeArray.getInt(index);
                                            // count is the product of the dimensions. For example,
                                            // shape [2, 3] gives count 6 and byteCount 24, so from
                                            // offset 24 the floats fill bytes 24 to 47 and the
                                            // next table starts at 48.
                                            count *= shape[index];
                                            if (next > lastDimension) {
                                                break;
                                            }
                                            index = next;
                                        }
                                    } else {
                                        count = 1;
                                    }
                                    int byteCount = count * 4;
                                    int end = offset + byteCount;
                                    // A table that runs past the end of the file ends the loop,
                                    // and the whole result is dropped, not just that one table.
                                    if (end > available) {
                                        break;
                                    }
                                    ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                    data.order(ByteOrder.LITTLE_ENDIAN);
                                    FloatTable table = new FloatTable(shape);
                                    // The floats are decoded little-endian straight into the
                                    // FloatTable's data array.
                                    data.asFloatBuffer().get(table.data, 0, count);
                                    tables.put(key, table);
                                    index = 0;
                                    offset = end;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                } catch (Throwable th) {
                    // Exceptions were already swallowed above, so only other Throwables reach
                    // CrashShieldHandler here.
                    CrashShieldHandler.handleThrowable(th, Storage.class);
                }
            }
            // Reached after any read or JSON failure, a short file, a truncated table or a flagged
            // Storage.
            tables = null;
        }
        HashMap renamed;
        remap: {
            aborted: {
                if (tables != null) {
                    renamed = new HashMap<>();
                    Map<String, String> aliases;
                    // If RuleSet is flagged or reading ALIASES throws, every name is kept
                    // unchanged.
                    if (!CrashShieldHandler.isObjectCrashing(RuleSet.class)) {
                        try {
                            aliases = RuleSet.ALIASES;
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, RuleSet.class);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) tables.entrySet()) {
                        String key = (String) entry.getKey();
                        // A listed name is replaced by its alias, and an alias of null aborts the
                        // whole remap. If two names map to the same key, the one iterated later
                        // wins.
                        if (aliases != null && aliases.containsKey(entry.getKey())) {
                            key = aliases.get(entry.getKey());
                            if (key == null) {
                                break aborted;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamed = null;
        }
        RuleSet ruleSet;
        if (renamed == null) {
            ruleSet = null;
        } else {
            ruleSet = null;
            try {
                // If the constructor throws, ruleSet stays null and no entry is handled.
                ruleSet = new RuleSet(renamed, null);
            } catch (Exception e) {
            }
        }
        if (ruleSet != null) {
            for (RuleSource.Entry source : (List<RuleSource.Entry>) slaves) {
                // For prefix a and name b, the file is named a_b_rule inside Storage.rulesDir().
                String fileName = new StringBuilder().append(source.prefix).append('_').append(source.name).append("_rule").toString();
                String url = source.url;
                CallbackWrapper callbackWrapper = new CallbackWrapper(source, ruleSet);
                File ruleFile = new File(Storage.rulesDir(), fileName);
                // A remote entry whose file is not cached yet is downloaded with the wrapper as
                // its callback. Otherwise the wrapper is given the file directly, including when
                // url is null and the file does not exist.
                if (url != null && !ruleFile.exists()) {
                    new FileDownloader(url, ruleFile, callbackWrapper).execute(new String[0]);
                    continue;
                }
                callbackWrapper.loadRules(ruleFile);
            }
        }
    }

    /**
     * Expects the path-string constructor (kind 10). When the flag is false, nothing happens. When
     * it is true, the path is parsed and reported only if both source and value are present, and
     * parse errors are swallowed.
     */
    @Override
    public final void b(boolean enabled) {
        String path = (String) this.target;
        if (enabled) {
            try {
                Parsed parsed = new Parsed(path);
                if (parsed.source != null && parsed.value != null) {
                    Reporter.report(parsed.name, parsed.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Expects the ResultFunction constructor (kind 13) and casts the raw result to ActivityResult
     * before forwarding it.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ResultFunction function = (ResultFunction) this.target;
        ActivityResult result = (ActivityResult) obj;
        function.invoke(result);
    }

    /**
     * Picks the context and format by kind. Kinds 0 and 1 use the target itself, as interstitial
     * and native. Kind 2 uses the manager's context as interstitial. Every other kind casts the
     * target to AppOpenMax for app-open revenue.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        switch (kind) {
            case 0:
                AdAnalytics.trackRevenue((Context) target, ad, AdFormat.INTERSTITIAL);
                return;
            case 1:
                AdAnalytics.trackRevenue((Activity) target, ad, AdFormat.NATIVE);
                return;
            case 2:
                AdAnalytics.trackRevenue(((AppLovinManager) target).context, ad, AdFormat.INTERSTITIAL);
                return;
            default:
                AppOpenMax appOpenMax = (AppOpenMax) target;
                AdAnalytics.trackRevenue(appOpenMax.context, ad, AdFormat.APP_OPEN);
                return;
        }
    }

    /**
     * Expects the AdCallback constructor (kind 3). The configuration is ignored, and onReady fires
     * after the log line.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AdCallback adCallback = (AdCallback) this.target;
        Log.d("AppLovin", "init: applovin success");
        adCallback.onReady();
    }

    /**
     * Expects the kind 6 constructor, because the target is cast before it is passed on.
     */
    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    /**
     * Expects the kind 9 constructor and passes the target with the display to the static m_2.a.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.target, display);
    }

    /**
     * Kind 7 passes the renderer and buffer to a static call, and any other kind assumes a kind 8
     * target. Both branches cast the buffer to com.applovin.exoplayer2.i.k_2.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        switch (kind) {
            case 7:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) outputBuffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) outputBuffer);
                return;
        }
    }

    /**
     * Expects the kind 5 constructor and returns the target's mapping of timeUs.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) this.target).a(timeUs);
    }

    /**
     * The overload is picked at compile time from the argument's static type, so an Activity held
     * in a Context variable gets kind 0, not 1.
     */
    public AppLovinInitListener(Activity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public AppLovinInitListener(Context context) {
        this.kind = 0;
        this.target = context;
    }

    public AppLovinInitListener(AppOpenMax appOpenMax) {
        this.kind = 4;
        this.target = appOpenMax;
    }

    public AppLovinInitListener(com.applovin.exoplayer2.e.l_2 extractorSource) {
        this.kind = 6;
        this.target = extractorSource;
    }

    public AppLovinInitListener(p_2 timeMapper) {
        this.kind = 5;
        this.target = timeMapper;
    }

    public AppLovinInitListener(com.applovin.exoplayer2.i.c_2 renderer) {
        this.kind = 7;
        this.target = renderer;
    }

    public AppLovinInitListener(com.applovin.exoplayer2.i.d_2 codec) {
        this.kind = 8;
        this.target = codec;
    }

    public AppLovinInitListener(m_2 videoRenderer) {
        this.kind = 9;
        this.target = videoRenderer;
    }

    public AppLovinInitListener(com.facebook.login.k_2 loginHandler) {
        this.kind = 12;
        this.target = loginHandler;
    }

    public AppLovinInitListener(ResultFunction function) {
        this.kind = 13;
        this.target = function;
    }

    public AppLovinInitListener(String path) {
        this.kind = 10;
        this.target = path;
    }

    public AppLovinInitListener(List slaves) {
        this.kind = 11;
        this.target = slaves;
    }

    public AppLovinInitListener(AppLovinManager appLovinManager) {
        this.kind = 2;
        this.target = appLovinManager;
    }

    public AppLovinInitListener(AdCallback adCallback) {
        this.kind = 3;
        this.target = adCallback;
    }

    public AppLovinInitListener(Loader loader) {
        this.kind = 14;
        this.target = loader;
    }
}
