// Stand-in for the SPI library's annotation: it marks a class that META-INF/services registers
// under the interface named in value, so java.util.ServiceLoader (k0.ServiceRegistry) finds it.
package spi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?> value();

    String alias() default "";
}
