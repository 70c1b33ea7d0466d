package aa;

/**
 * Sink for route summaries; error takes a message string, not an exception.
 */
public interface RouteWriter {

	void write(RouteSummary rep);

	void flush();

	void error(String string);

}
