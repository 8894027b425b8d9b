package rules;

import java.io.File;

/** Where rules come from. */
public final class RuleSource {

    /**
     * One source: its rule file is prefix_name_rule in Storage.rulesDir(), fetched from url when
     * missing. Once the file is there the source holds the rule set and the file, and onReady runs.
     */
    public static final class Entry {
        public final String prefix;
        public final String name;
        public final String url;
        public final Runnable onReady;
        public RuleSet handler;
        public File file;

        /**
         * handler and file start null and stay null until the rule file is ready.
         */
        public Entry(String prefix, String name, String url, Runnable onReady) {
            this.prefix = prefix;
            this.name = name;
            this.url = url;
            this.onReady = onReady;
        }
    }
}
