package functions;

import androidx.activity.result.ActivityResult;

/** What to do with the result of a started activity. */
public interface ResultFunction {
    /**
     * Called with the finished activity's result code and data.
     */
    void invoke(ActivityResult result);
}
