package app.callback;

/** Report upload: its class is the crash guard key of ReportSubmitCallback's replies. */
public final class ReportUploader {
}
