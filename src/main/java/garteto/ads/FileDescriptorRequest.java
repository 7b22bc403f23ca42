package garteto.ads;

import garteto.parcel.ParcelableBase;

/**
 * What the ad cache service is asked for in exchange for a file descriptor.
 */
public abstract class FileDescriptorRequest extends ParcelableBase {
}
