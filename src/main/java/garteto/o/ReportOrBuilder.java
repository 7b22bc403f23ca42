/*
 * Common type for Report and its builder, adding nothing to CON.
 */
package garteto.o;

import garteto.protobuf.CON;

public interface ReportOrBuilder extends
    CON {
}
