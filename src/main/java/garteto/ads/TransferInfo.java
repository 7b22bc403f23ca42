package garteto.ads;

/**
 * The info of a data transfer.
 */
public interface TransferInfo {
}
