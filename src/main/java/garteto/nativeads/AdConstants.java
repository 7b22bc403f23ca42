/*
 * A namespace for two empty nested interfaces; it defines no constants.
 */
package garteto.nativeads;

public interface AdConstants
{
	interface AdTag {

    }
    
    interface AdFlag {

    }
}
