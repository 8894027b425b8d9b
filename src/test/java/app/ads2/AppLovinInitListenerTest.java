/*
 * Tests AppLovinInitListener in two roles. In the first it loads a binary rule file and hands the
 * parsed tables to each RuleSource.Entry; in the second it copies a crash report file into
 * ReportStore through b. The static Storage.dir and ReportStore.dir are pointed into a fresh
 * temporary folder before every test. Rule files built by ruleFile reach the listener either
 * directly through loadRules or through a FileDownloader served by a local HTTP server. Each
 * entry's ready callback increments the shared ready counter, which the download test polls.
 */
package app.ads2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crashshield.CrashShieldHandler;
import download.FileDownloader;
import reports.ReportStore;
import rules.RuleSet;
import rules.RuleSource;
import rules.Storage;

@RunWith(RobolectricTestRunner.class)
public class AppLovinInitListenerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Counts ready callbacks across all sources in one test. It starts at zero in every test
     * because JUnit makes a new instance for each test method.
     */
    private int ready;

    @Before
    public void useTempDirs() {
        Storage.dir = new File(tmp.getRoot(), "rules");
        ReportStore.dir = new File(tmp.getRoot(), "reports");
    }

    /** A rule file: header length, header, then float32 data in sorted key order (a, then b). */
    private static byte[] ruleFile(String header, float... data) {
        byte[] json = header.getBytes(UTF_8);
        // The size is exactly 4 + header length + 4 per float, so array() returns the whole file
        // with no trailing padding.
        ByteBuffer buffer = ByteBuffer.allocate(4 + json.length + 4 * data.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(json.length).put(json);
        for (float value : data) {
            buffer.putFloat(value);
        }
        return buffer.array();
    }

    /**
     * With data 1..5, table a is expected to receive the first three floats and table b the last
     * two, as assertReached checks.
     */
    private static final byte[] RULES = ruleFile("{\"b\":[2],\"a\":[1,3]}", 1, 2, 3, 4, 5);

    private File write(File file, byte[] bytes) throws Exception {
        // Parent directories are created first because Storage.dir is only a path inside the fresh
        // temporary folder.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), bytes).toFile();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    private RuleSource.Entry source(String name, String url) {
        // "p" becomes the prefix of the entry's file name, p_<name>_rule, and every entry's ready
        // callback bumps the shared counter.
        return new RuleSource.Entry("p", name, url, () -> ready++);
    }

    private static void assertReached(RuleSource.Entry source) {
        assertArrayEquals(new float[] {1, 2, 3}, source.handler.tables.get("a").data, 0);
        assertArrayEquals(new float[] {4, 5}, source.handler.tables.get("b").data, 0);
        assertEquals(new File(Storage.dir, "p_" + source.name + "_rule"), source.file);
    }

    private void load(byte[] rules, List<RuleSource.Entry> sources) throws Exception {
        new AppLovinInitListener(sources).loadRules(write(tmp.newFile(), rules));
    }

    @Test
    public void ruleFileOnDiskReachesEverySource() throws Exception {
        // local already has a file on disk and a URL marked unused, while plain has no URL at all.
        // Both must still receive the tables and call ready.
        RuleSource.Entry local = source("local", "http://127.0.0.1:9/unused");
        RuleSource.Entry plain = source("plain", null);
        write(new File(Storage.dir, "p_local_rule"), "own".getBytes(UTF_8));
        load(RULES, Arrays.asList(local, plain));
        assertReached(local);
        assertReached(plain);
        assertEquals(2, ready);
    }

    @Test
    public void ruleFileFromUrlReachesEverySource() throws Exception {
        Map<String, byte[]> served = new HashMap<>();
        served.put("/rules", RULES);
        served.put("/source", "fetched".getBytes(UTF_8));
        // Port 0 lets the system choose a free port, which is read back to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            // Paths outside the map get a 404 with length -1, meaning no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        RuleSource.Entry missing = source("missing", base + "/nothing");
        RuleSource.Entry local = source("local", base + "/source");
        RuleSource.Entry fetched = source("fetched", base + "/source");
        write(new File(Storage.dir, "p_local_rule"), "own".getBytes(UTF_8));
        try {
            new FileDownloader(base + "/rules", tmp.newFile(),
                    new AppLovinInitListener(Arrays.asList(missing, local, fetched))).execute();
            // Sleeps and idles the Robolectric main looper so that work posted to it can run. It
            // stops once both working sources are ready, or after about five seconds.
            for (int i = 0; i < 500 && ready < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stops the server even if the download throws.
            server.stop(0);
        }
        assertReached(local);
        assertReached(fetched);
        // local keeps its own "own" content, while fetched stores the body served at /source.
        assertEquals("own", read(local.file));
        assertEquals("fetched", read(fetched.file));
        // A failed download leaves the source without rules and without a file.
        assertNull(missing.handler);
        assertFalse(new File(Storage.dir, "p_missing_rule").exists());
    }

    @Test
    public void ruleFileReachesSourcesWhileTheAliasGuardIsOff() throws Exception {
        RuleSource.Entry plain = source("plain", null);
        // Reports an Error for RuleSet to CrashShieldHandler before loading; the tables must still
        // arrive afterwards.
        CrashShieldHandler.handleThrowable(new Error("aliases"), RuleSet.class);
        load(RULES, Arrays.asList(plain));
        assertReached(plain);
    }

    @Test
    public void unusableRuleFileReachesNoSource() throws Exception {
        RuleSource.Entry plain = source("plain", null);
        // Each file is unusable: RULES short by one byte, RULES cut to 12 bytes inside its header,
        // two bytes only, a header that is not closed, an empty header with no data, and a header
        // naming a table with [0] and no data.
        byte[][] files = {Arrays.copyOf(RULES, RULES.length - 1), Arrays.copyOf(RULES, 12), {1, 0},
                ruleFile("{\"a\":[1]", 1), ruleFile("{}"), ruleFile("{\"a\":[0]}")};
        for (byte[] file : files) {
            load(file, Arrays.asList(plain));
        }
        // None of these files may set a handler or trigger ready.
        assertNull(plain.handler);
        assertEquals(0, ready);
    }

    @Test
    public void enabledReportIsQueuedWhenSourceAndValueParse() throws Exception {
        // The key x is expected to be dropped; the copy keeps only source and value.
        File file = write(tmp.newFile("crash_1.json"), "{\"source\":\"ads\",\"value\":\"boom\",\"x\":1}".getBytes(UTF_8));
        // The assertion expects a file with the same name under ReportStore.dir.
        new AppLovinInitListener(file.getPath()).b(true);
        assertEquals("{\"source\":\"ads\",\"value\":\"boom\"}", read(new File(ReportStore.dir, "crash_1.json")));
    }

    @Test
    public void nothingIsQueuedWhenDisabledIncompleteOrUnreadable() throws Exception {
        File full = write(tmp.newFile(), "{\"source\":\"ads\",\"value\":\"boom\"}".getBytes(UTF_8));
        new AppLovinInitListener(full.getPath()).b(false);
        for (String text : new String[] {"{\"source\":\"ads\"}", "{\"value\":\"boom\"}", "not json"}) {
            new AppLovinInitListener(write(tmp.newFile(), text.getBytes(UTF_8)).getPath()).b(true);
        }
        new AppLovinInitListener(new File(tmp.getRoot(), "absent").getPath()).b(true);
        // Passing false, leaving out source or value, giving text that is not JSON, or giving a
        // missing path must each leave ReportStore.dir uncreated.
        assertFalse(ReportStore.dir.exists());
    }
}
