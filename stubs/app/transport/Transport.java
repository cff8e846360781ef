// Stand-in for Firebase's data transport.
package app.transport;

public interface Transport {
}
