/*
 * Accepts a custom template ad listener in its constructor but stores no state.
 */
package garteto.ads;

public final class AdRequestHolder {
    public AdRequestHolder(CustomTemplateAdListener customTemplateAdListener) {
    }
}
