/*
 * Parses a JSON object into a nested static class with package-private fields and checks that both
 * the int and the string field are filled.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonUtilTest {

    static class Point {
        int x;
        String name;
    }

    @Test
    public void parsesJsonIntoTheClass() {
        Point p = JsonUtil.fromJson("{\"x\":3,\"name\":\"a\"}", Point.class);
        assertEquals(3, p.x);
        assertEquals("a", p.name);
    }
}
