/*
 * An interface that adds nothing to the methods of AdMetadata.
 */
package garteto.mediation;

public interface AdInfo extends AdMetadata {
}
