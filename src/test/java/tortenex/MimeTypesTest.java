package tortenex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MimeTypesTest {

    @Test
    public void pkoIsAVendorType() {
        assertEquals("application/vnd.ms-pkipko", MimeTypes.MIME_PKI_PKO);
    }
}
