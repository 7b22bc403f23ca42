/*
 * Logger backed by java.util.logging under the given name. Debug messages go out at FINE level
 * with a fixed source class and method name.
 */
package garteto.ads;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger extends BaseLogger {
    public Logger logger;

    public JulLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void debug(String message) {
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}
