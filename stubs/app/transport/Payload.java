// Stand-in for Firebase data transport's event.
package app.transport;

public final class Payload<T> {
    public final T data;

    public Payload(T data) {
        this.data = data;
    }
}
