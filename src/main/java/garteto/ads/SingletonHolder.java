/*
 * Holds one shared SingletonInstance, created when the class is initialized.
 */
package garteto.ads;

public final class SingletonHolder {

    public static final SingletonInstance instance = new SingletonInstance();

}
