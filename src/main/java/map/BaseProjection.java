/*
 * Empty marker interface; Projection extends it to add coordinate conversion and visible-region
 * methods.
 */
package map;

public interface BaseProjection {

}
