/*
 * Common type for Note and its builder, adding nothing to CON.
 */
package garteto.o;

import garteto.protobuf.CON;

public interface NoteOrBuilder extends
    CON {
}
