/*
 * Checks a TLS hostname by passing it to HttpsURLConnection's default hostname verifier and
 * returning that verifier's answer.
 */
package garvidor.companyapp.training.Component;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SwitchHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public SwitchHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is looked up on each call, so a later change to it applies here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
