/*
 * Mutable holder of public int, float and double fields, with no methods or validation.
 */
package aa;

public class Dimensions {
	public int length;
	public int offset;
	public int width;
	public int depth;
	public int index;
	public float scale;
	public double weight;
}
