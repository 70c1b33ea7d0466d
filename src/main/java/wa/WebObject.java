package wa;

import hybrid.ValueHolder;

/**
 * Base of the web layer's wrappers: getValue() hands out the wrapped platform object.
 */
public interface WebObject extends ValueHolder {
}
