/*
 * Carries an index, label and count as public fields, without accessors or checks.
 */
package ga;

public class ItemData {
    public int index;
    public String label;
    public int count;
}
