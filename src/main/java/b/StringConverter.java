package b;

/**
 * 字符串转换器
 */
public abstract class StringConverter implements Converters.Converter<String, String> {
}
