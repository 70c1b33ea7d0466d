/*
 * Checks that ReflectUtil.setField writes a private field, found by name, on the given object.
 */
package o50;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReflectUtilTest {

    static class Holder {
        private String value = "old";
    }

    @Test
    public void setsAPrivateField() {
        Holder holder = new Holder();
        ReflectUtil.setField("value", holder, "new");
        assertEquals("new", holder.value);
    }
}
