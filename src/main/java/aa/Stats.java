/*
 * Mutable holder of mean, variance and count, all starting at zero: count through Java's default
 * field value.
 */
package aa;

public class Stats {
	public double mean = 0;
	public double variance = 0;
	public int count;
}
