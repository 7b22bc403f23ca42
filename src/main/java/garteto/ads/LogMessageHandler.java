/*
 * Logs the "string" entry of an action's parameters and ignores the action object itself.
 */
package garteto.ads;

import java.util.Map;

public final class LogMessageHandler implements ActionHandler<Object>
{
    @Override
    public final void handle(final Object o, final Map<String, String> map) {
        final String s = map.get("string");
        // String.valueOf turns a missing entry into the text "null". An empty entry takes the else
        // branch and logs the bare prefix.
        final String value = String.valueOf(s);
        AdLog.info(value.length() != 0 ? "Received log message: ".concat(value) : new String("Received log message: "));
    }
}
