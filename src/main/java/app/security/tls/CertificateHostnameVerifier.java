/*
 * Accepts a TLS hostname only if the certificate check raises no SSLException for the peer's first
 * certificate and the given host; a rejection is logged and returned as false.
 */
package app.security.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.logging.Log;

public class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(final String host, final SSLSession session) {

        boolean success = true;

        try {
            // Index 0 is the peer's own certificate; an unverified peer makes getPeerCertificates
            // throw SSLPeerUnverifiedException, an SSLException, which also yields false.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            Log.debug("", "verify: certificate is : " + certificate.getSubjectDN().getName());

            // Rejection is signalled by an SSLException from the certificate check
            CertificateVerifier.verifyCertificate(host, certificate, true);

        } catch (SSLException e) {
            success = false;
            Log.error("", "SSLException : " + e.getMessage());
        }

        return success;
    }
}
