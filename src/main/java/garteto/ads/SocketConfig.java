package garteto.ads;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The receive buffer size sockets are given (none when 0 or less) and the sockets opened so far.
 */
public final class SocketConfig {
    public final int receiveBufferSize;
    public final List<Socket> openSockets = Collections.synchronizedList(new ArrayList<>());

    public SocketConfig(int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }
}
