/*
 * Holds one static SharedFactoryImpl created when the class is initialized.
 */
package garteto.ads;

public final class SharedInstances {

  public static final SharedFactoryImpl sharedFactory = new SharedFactoryImpl();

}
