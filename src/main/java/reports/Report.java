package reports;

/** A report sent in an upload, named as its file in ReportStore. */
public final class Report {
    public final String name;

    /**
     * Must match the report's file name in ReportStore for remove to find it.
     */
    public Report(String name) {
        this.name = name;
    }
}
