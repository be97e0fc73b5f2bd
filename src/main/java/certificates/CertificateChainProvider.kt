package certificates

import java.security.cert.X509Certificate

class CertificateChainProvider(val owner: okhttp3.Connection) :
    () -> List<X509Certificate> {
    /**
     * Throws if owner has no certificate source or an entry isn't X509.
     */
    override fun invoke(): List<X509Certificate> =
        owner.handshake()!!.peerCertificates.map { it as X509Certificate }
}
