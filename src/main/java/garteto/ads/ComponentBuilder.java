/*
 * Fluent builder contract: the extra, signal and config calls return the builder for chaining, and
 * build produces the request component.
 */
package garteto.ads;

public interface ComponentBuilder<RequestComponentT> {
    ComponentBuilder<RequestComponentT> addExtra(NullableHolder nullableHolder);

    ComponentBuilder<RequestComponentT> addSignal(Signal signal);

    RequestComponentT build();

    ComponentBuilder<RequestComponentT> setConfig(AdRequestParams3 adRequestParams3);
}
