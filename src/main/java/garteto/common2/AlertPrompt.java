package garteto.common2;

/**
 * Adds nothing to LifecycleCallbackBase; all behaviour is inherited.
 */
public class AlertPrompt extends LifecycleCallbackBase {
}
