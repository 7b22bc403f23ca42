/*
 * Creates TLS sockets through the platform default SSLSocketFactory and passes each one through
 * configureSocket before returning it. There it gets the configured receive buffer size and is
 * recorded in the shared SocketConfig's openSockets collection. Every createSocket overload
 * follows this path, and cipher-suite queries go straight to the default factory.
 */
package garteto.ads;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSslSocketFactory extends SSLSocketFactory {

    public final SocketConfig config;
    /**
     * Fixed to SSLSocketFactory.getDefault() in the constructor, so only buffer size and socket
     * tracking differ from the default factory.
     */
    public SSLSocketFactory delegate;

    public BufferedSslSocketFactory(SocketConfig socketConfig) {
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.config = socketConfig;
    }

    @Override
    public Socket createSocket(Socket socket, String name, int port, boolean autoClose) throws IOException {
        return configureSocket(this.delegate.createSocket(socket, name, port, autoClose));
    }

    /**
     * A size of zero or less leaves the socket's own buffer size in place. For example, 65536 is
     * applied, while 0 is skipped.
     */
    public Socket configureSocket(Socket socket) throws SocketException {
        if (this.config.receiveBufferSize > 0) {
            socket.setReceiveBufferSize(this.config.receiveBufferSize);
        }
        // Every returned socket is recorded, including layered ones wrapping an existing socket.
        this.config.openSockets.add(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String hostname, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(hostname, port));
    }

    @Override
    public Socket createSocket(String hostname, int port, InetAddress inetAddress, int port2) throws IOException {
        return configureSocket(this.delegate.createSocket(hostname, port, inetAddress, port2));
    }

    @Override
    public Socket createSocket(InetAddress hostname, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(hostname, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress inetAddress, int port2) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port, inetAddress, port2));
    }
}
