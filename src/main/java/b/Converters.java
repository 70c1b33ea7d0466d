package b;

/**
 * Converters of recognised values.
 */
public final class Converters {

    public interface Converter<I, O> {
        O convert(I value);
    }
}
