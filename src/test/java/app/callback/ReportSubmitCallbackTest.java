/*
 * Tests that ReportSubmitCallback deletes stored reports only after a successful reply. Before
 * each test the reports a, b and kept are saved in a temporary ReportStore.dir. The callback is
 * built for a and b, and its onCompleted receives GraphResponse objects assembled by reply. An
 * error-free reply whose body has success true removes a and b and leaves kept. Every other reply,
 * with the second constructor argument set to 0 or to 1, keeps all three.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reports.Report;
import reports.ReportStore;

@RunWith(RobolectricTestRunner.class)
public class ReportSubmitCallbackTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<Report> sent = Arrays.asList(new Report("a"), new Report("b"));

    @Before
    public void storeReports() throws Exception {
        ReportStore.dir = tmp.getRoot();
        for (String name : new String[] {"a", "b", "kept"}) {
            ReportStore.save(name, "{}");
        }
    }

    private static GraphResponse reply(FacebookRequestError error, String body) throws Exception {
        GraphResponse response = new GraphResponse();
        // reply stores the given error in c and a parsed JSON body, or null when no body is given,
        // in d.
        response.c = error;
        response.d = body == null ? null : new JSONObject(body);
        return response;
    }

    private Set<String> stored() {
        // Returns the folder's file names sorted, so the comparison ignores the order in which
        // list() returns them.
        return new TreeSet<>(Arrays.asList(tmp.getRoot().list()));
    }

    @Test
    public void successfulReplyRemovesExactlyTheSentReports() throws Exception {
        new ReportSubmitCallback(sent, 0).onCompleted(reply(null, "{\"success\":true}"));
        assertEquals(new TreeSet<>(Arrays.asList("kept")), stored());
    }

    @Test
    public void failedOrMalformedReplyKeepsTheReports() throws Exception {
        // The failure cases are an error despite success true, success false, success missing,
        // success given as a string, and no body at all.
        GraphResponse[] replies = {reply(new FacebookRequestError(), "{\"success\":true}"),
                reply(null, "{\"success\":false}"), reply(null, "{}"), reply(null, "{\"success\":\"yes\"}"),
                reply(null, null)};
        for (int type = 0; type < 2; type++) {
            for (GraphResponse response : replies) {
                new ReportSubmitCallback(sent, type).onCompleted(response);
                assertEquals(new TreeSet<>(Arrays.asList("a", "b", "kept")), stored());
            }
        }
    }
}
