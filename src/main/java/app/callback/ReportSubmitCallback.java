/*
 * Handles the response to a report upload. When response.c is null and the JSON in response.d has
 * success set to true, every report in the list is removed from ReportStore. Any other outcome,
 * including a JSON parse failure, leaves the reports in place.
 */
package app.callback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import checks.ParamChecks;
import reports.Report;
import reports.ReportStore;
import crashshield.CrashShieldHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSubmitCallback implements GraphRequest.Callback {

    /**
     * The reports sent in the request. The list is raw and is cast to Report while iterating.
     */
    public final List reports;

    public final int type;

    public ReportSubmitCallback(List reports, int type) {
        this.type = type;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // Type 0 runs under CrashShieldHandler. It does nothing while the guard is disabled for
        // ReportUploader, and any throwable goes to the guard. Every other type runs without it.
        switch (this.type) {
            case 0: {
                if (!CrashShieldHandler.isObjectCrashing(ReportUploader.class)) {
                    try {
                        ParamChecks.checkNotNull(reports, "$validReports");
                        try {
                            if (response.c == null) {
                                JSONObject json = response.d;
                                // A missing body or a false success keeps the reports. A body
                                // whose success value is absent or not a boolean makes getBoolean
                                // throw JSONException, which is swallowed.
                                if (ParamChecks.areEqual(json != null ? Boolean.valueOf(json.getBoolean("success")) : null, Boolean.TRUE)) {
                                    // the upload succeeded, so the sent reports are removed
                                    for (Report report : (Iterable<Report>) reports) {
                                        ReportStore.remove(report.name);
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (JSONException unused) {
                            return;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ReportUploader.class);
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // This is the same check as type 0 but without the guard, so a throwable other
                // than JSONException reaches the caller.
                ParamChecks.checkNotNull(reports, "$validReports");
                try {
                    if (response.c == null) {
                        JSONObject json = response.d;
                        if (ParamChecks.areEqual(json != null ? Boolean.valueOf(json.getBoolean("success")) : null, Boolean.TRUE)) {
                            for (Report report : (Iterable<Report>) reports) {
                                ReportStore.remove(report.name);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            }
        }
    }
}
