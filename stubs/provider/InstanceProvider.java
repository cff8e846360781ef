// Stand-in for an instance provider.
package provider;

public interface InstanceProvider {
    Object provide();
}
