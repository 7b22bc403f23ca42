package garteto.ads;

/**
 * A component that other components are built under; the graph hands it out as a dependency and
 * subcomponent factories cast it back to the concrete ParentComponent.
 */
public abstract class ComponentHolder {
}
