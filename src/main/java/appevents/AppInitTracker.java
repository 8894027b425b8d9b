package appevents;

import org.json.JSONObject;

import java.io.IOException;

import reporting.Reporter;

/** Tracks that the app started with the SDK, as a report queued for the next upload. */
public final class AppInitTracker {
    public static final AppInitTracker INSTANCE = new AppInitTracker();

    /** One report per app id until it is uploaded: tracking again replaces it. */
    public void track(String appId) throws IOException {
        // JSONObject.quote escapes the id, so quotes or backslashes in it keep the JSON valid.
        Reporter.report("app_init_" + appId, "{\"event\":\"app_init\",\"app_id\":" + JSONObject.quote(appId) + "}");
    }
}
