/*
 * Holds four public collections for a transaction: a concurrent map of entries, a list of keys,
 * and two string sets. The constructor creates all four empty. Callers read and write the fields
 * directly, isAnyEmpty reports whether at least one collection is empty, and clear empties all
 * four.
 */
package transaction;

import logging.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TransactionInfo {
    public ConcurrentHashMap<String, Object> entries;
    public List<String> orderedKeys;
    public Set<String> names;
    public Set<String> tags;

    public TransactionInfo() {
        this.entries = new ConcurrentHashMap<String, Object>();
        this.orderedKeys = new ArrayList<String>();
        this.names = new HashSet<String>();
        this.tags = new HashSet<String>();
    }

    /**
     * Returns true as soon as one collection is empty. A new instance returns true, and so does
     * one where only entries has data.
     */
    public boolean isAnyEmpty() {
        boolean bl = false;
        if (this.entries.isEmpty() || this.orderedKeys.isEmpty() || this.names.isEmpty() || this.tags.isEmpty()) {
            bl = true;
        }
        return bl;
    }

    /**
     * Each field is null-checked because the fields are public and can be reassigned. Any
     * Throwable is caught and logged instead of being propagated, and any collection after the one
     * that failed is left as it was.
     */
    public void clear() {
        try {
            if (this.entries != null) {
                this.entries.clear();
            }
            if (this.orderedKeys != null) {
                this.orderedKeys.clear();
            }
            if (this.names != null) {
                this.names.clear();
            }
            if (this.tags != null) {
                this.tags.clear();
            }
            return;
        } catch (Throwable th) {
            LogUtil.log("TransactionInfo clear fail");
            return;
        }
    }
}
