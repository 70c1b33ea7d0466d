/*
 * Tries okhttp's standard hostname check first. Only when that fails and strict mode is off, it
 * falls back to a suffix match against the certificate's wildcard alternative names. If neither
 * matches, it throws SSLPeerUnverifiedException.
 */
package app.security.tls;

import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Checks a server certificate against the host it came from, by its subject alternative names.
 */
public final class CertificateVerifier {

    /**
     * Throws when the certificate names no match for the host. When strictWithSubDomains is set a
     * wildcard covers one label only (okhttp's rule); otherwise "*.a.com" also covers "x.y.a.com".
     */
    public static void verifyCertificate(String host, X509Certificate certificate, boolean strictWithSubDomains)
            throws SSLException {
        if (OkHostnameVerifier.INSTANCE.verify(host, certificate)) {
            return;
        }
        if (!strictWithSubDomains) {
            String lower = host.toLowerCase(Locale.US);
            for (String name : OkHostnameVerifier.allSubjectAltNames(certificate)) {
                // Both sides are lower-cased under Locale.US. For example, the name *.a.com gives
                // the suffix .a.com, so x.a.com and x.y.a.com pass but a.com itself does not.
                if (name.startsWith("*.") && lower.endsWith(name.substring(1).toLowerCase(Locale.US))) {
                    return;
                }
            }
        }
        throw new SSLPeerUnverifiedException("certificate does not match " + host);
    }
}
