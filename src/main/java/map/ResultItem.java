package map;

/**
 * One entry of the data a page loads, handed to s4.PageCallback#onResult.
 */
public class ResultItem {
}
