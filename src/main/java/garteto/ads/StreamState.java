/*
 * Reports a current size, a capacity, and whether it is full.
 */
package garteto.ads;

public interface StreamState {

  int size();

  int capacity();

  boolean isFull();

}
