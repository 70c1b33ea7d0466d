/*
 * Declares a sink that receives RouteSummary objects, flush requests and error messages.
 */
package aa;

public interface RouteWriter {

	void write(RouteSummary summary);

	void flush();

	void error(String message);

}
