/*
 * Sets a field declared on obj's own runtime class, not a superclass, bypassing access checks; any
 * failure, null obj included, is rethrown as a RuntimeException.
 */
package o50;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static void setField(String filedName, Object obj, Object newValue) {
        try {
            Field field = obj.getClass().getDeclaredField(filedName);
            field.setAccessible(true);
            field.set(obj, newValue);
        } catch (Exception e) {
            throw new RuntimeException("updateFiled failed: filedName = " + filedName, e);
        }
    }
}
