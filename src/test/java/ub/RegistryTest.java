/*
 * Checks both registries against Api, whose methods carry Action names: open under two names,
 * close under one and plain under none.
 */
package ub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    public static class Api {
        @Action({"open", "show"})
        public void open() {
        }

        @Action("close")
        public void close() {
        }

        public void plain() {
        }
    }

    @Test
    public void exportRegistryIndexesTheActionMethods() {
        ExportRegistry registry = new ExportRegistry("m", Collections.singleton(Api.class));
        // There are three entries: open, show and close; plain, without Action, gives none.
        assertEquals(3, registry.toJsonArray().length());
        // An alias resolves to the method that declares it.
        assertEquals("open", registry.methodOf("show").getName());
        assertEquals(Api.class, registry.classOf("close"));
    }

    @Test
    public void methodRegistryFindsTheActionMethod() {
        MethodRegistry registry = new MethodRegistry("m", Api.class);
        assertEquals("open", registry.findMethod("show").getName());
        // An unannotated method is not found even by its own name.
        assertNull(registry.findMethod("plain"));
        assertEquals(3, registry.getMethodNames().length());
    }
}
