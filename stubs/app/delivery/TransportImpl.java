// Stand-in for Firebase's data transport: nothing goes to a network.
package app.delivery;

import app.transport.Payload;
import app.transport.Transport;

public class TransportImpl implements Transport {
    public void send(Payload payload) {
    }
}
