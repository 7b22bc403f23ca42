package garteto.ads;

/**
 * An enum of a message: each value has its wire number.
 */
public interface ProtoEnum {
    int getNumber();
}
