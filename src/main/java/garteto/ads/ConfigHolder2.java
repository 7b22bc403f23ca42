/*
 * Holds a replaceable reference to an options object of an abstract, memberless type, set at
 * construction.
 */
package garteto.ads;

public class ConfigHolder2 {

    public Options options;

    public abstract static class Options {
    }

    public ConfigHolder2(Options options) {
        this.options = options;
    }
}
