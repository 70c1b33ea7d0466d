/*
 * Tests CertificateHostnameVerifier against an SSLSession built as a dynamic proxy around one
 * parsed X.509 certificate. A wildcard name covers exactly one label, so a deeper name or a
 * different parent domain is rejected. A session whose peer cannot be verified is rejected even
 * when the host would match.
 */
package app.security.tls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificateHostnameVerifierTest {

    // Self-signed, subject alternative name *.example.test.
    private static final String CERT = "MIIBYzCCAQmgAwIBAgIJAJMVLC0SIe/fMAoGCCqGSM49BAMCMBcxFTATBgNVBAMT"
            + "DGV4YW1wbGUudGVzdDAgFw0yNjEyMTQyMzM2NTJaGA8yMTI2MTEyMDIzMzY1Mlow"
            + "FzEVMBMGA1UEAxMMZXhhbXBsZS50ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcD"
            + "QgAElgMbuEoiV7SM3TzggsbOoQ6ceUWMayqeC7YVDc97Uk8g0gWQA/rW/aTimaoV"
            + "idWvzNfS8RRVgZXvE9O5cJhHAKM8MDowHQYDVR0OBBYEFJ9uUMgi93Nyx4RssB2u"
            + "63Gy4Vw+MBkGA1UdEQQSMBCCDiouZXhhbXBsZS50ZXN0MAoGCCqGSM49BAMCA0gA"
            + "MEUCIE/8Qh/RwGhCYX6sDYYSqBvHp5i0FxDolnwvQqPfBk5UAiEA6Uh/fj0XA+tn"
            + "TqrWURmHCRr2vA4tL/+e2eaLAdyka6s=";

    /**
     * Every proxied method answers the same way: with the one-certificate array when verified, or
     * by throwing SSLPeerUnverifiedException otherwise. A verifier calling a session method of any
     * other return type would fail a cast. The certificate is decoded and parsed anew on each
     * call.
     */
    private static SSLSession session(boolean verified) throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    // The checked exception passes through the proxy unwrapped only for methods
                    // that declare it, as getPeerCertificates does, and other methods would get
                    // UndeclaredThrowableException.
                    if (!verified) throw new SSLPeerUnverifiedException("no peer");
                    return new Certificate[] {cert};
                });
    }

    @Test
    public void acceptsOnlyHostsTheCertificateNames() throws Exception {
        CertificateHostnameVerifier verifier = new CertificateHostnameVerifier();
        assertTrue(verifier.verify("app.example.test", session(true)));
        // a.app.example.test has two labels in front of example.test, one more than the wildcard
        // covers.
        assertFalse(verifier.verify("a.app.example.test", session(true)));
        assertFalse(verifier.verify("app.other.test", session(true)));
        // The host is the one accepted above, so the unverified session alone causes the
        // rejection.
        assertFalse(verifier.verify("app.example.test", session(false)));
    }
}
