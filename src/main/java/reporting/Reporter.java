package reporting;

import java.io.IOException;

import reports.ReportStore;

/** Queues reports for the next upload. */
public final class Reporter {

    /**
     * Only saves the report. A report of the same name is replaced, and I/O errors reach the
     * caller.
     */
    public static void report(String name, String text) throws IOException {
        ReportStore.save(name, text);
    }
}
