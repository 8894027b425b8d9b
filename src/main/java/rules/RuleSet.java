package rules;

import java.util.Collections;
import java.util.Map;

/** The tables of a rule file, by key. */
public final class RuleSet {
    /** Rule file keys that name a table differently from the rule set: none so far. */
    public static final Map<String, String> ALIASES = Collections.emptyMap();

    public final Map<String, FloatTable> tables;

    /**
     * Rejects tables that cannot be used: one that holds no values throws IllegalArgumentException.
     * The second parameter carries nothing; callers pass null.
     */
    public RuleSet(Map<String, FloatTable> tables, Void unused) {
        // Checked before storing, so a rule set built here never holds an empty table.
        for (Map.Entry<String, FloatTable> entry : tables.entrySet()) {
            if (entry.getValue().data.length == 0) {
                throw new IllegalArgumentException("rule table " + entry.getKey() + " holds no values");
            }
        }
        // The map is kept as passed in, not copied, so later changes to it show here.
        this.tables = tables;
    }
}
