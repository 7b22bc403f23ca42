/*
 * Non-final base class that holds a ServiceRegistry reference.
 */
package garteto.ads;

public class ServiceHolder {
    public final ServiceRegistry components;

    public ServiceHolder(ServiceRegistry components) {
        this.components = components;
    }
}
