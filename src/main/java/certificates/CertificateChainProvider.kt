package certificates

import java.security.cert.X509Certificate

class CertificateChainProvider(val connection: okhttp3.Connection) :
    () -> List<X509Certificate> {
    /**
     * Throws if the connection has no handshake or an entry isn't X509.
     */
    override fun invoke(): List<X509Certificate> =
        connection.handshake()!!.peerCertificates.map { it as X509Certificate }
}
