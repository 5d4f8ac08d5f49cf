/*
 * Wraps the platform's default TLS socket factory so that each SSLSocket it creates allows only
 * TLS 1.2, plus TLS 1.3 when the socket supports it. Cipher suites and socket creation pass
 * through to the delegate unchanged. Only the enabled protocol list changes after each socket is
 * created.
 */
package ru.cydatia.sdk

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class TlsSocketFactory : SSLSocketFactory() {

    private val delegate: SSLSocketFactory

    init {
        val ctx = SSLContext.getInstance("TLS")
        // Default trust managers: server certificates are validated by the platform
        ctx.init(null, null, null)
        delegate = ctx.socketFactory
    }

    private companion object {
        /**
         * Example: a socket supporting TLSv1, TLSv1.2 and TLSv1.3 ends up with TLSv1.2 and TLSv1.3
         * enabled. Without TLSv1.3, only TLSv1.2 stays enabled. Sockets that are not SSLSocket are
         * returned as they are.
         */
        fun enableModernTls(socket: Socket): Socket {
            if (socket is SSLSocket) {
                val supported = socket.supportedProtocols.toList()
                return if (supported.contains("TLSv1.3")) {
                    socket.enabledProtocols = arrayOf("TLSv1.2", "TLSv1.3")
                    socket
                } else {
                    socket.enabledProtocols = arrayOf("TLSv1.2")
                    socket
                }
            }
            return socket
        }
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * The socket is still unconnected, so its protocols are set before any connect or handshake.
     */
    override fun createSocket(): Socket = enableModernTls(delegate.createSocket())

    override fun createSocket(host: String, port: Int): Socket =
        enableModernTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableModernTls(delegate.createSocket(host, port, localAddress, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableModernTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableModernTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Layers TLS over the existing socket s, and passes autoClose on to the delegate.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableModernTls(delegate.createSocket(s, host, port, autoClose))
}
