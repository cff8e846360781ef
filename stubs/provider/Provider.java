// Stand-in for a provider callback.
package provider;

public interface Provider {
    Object provide();
}
