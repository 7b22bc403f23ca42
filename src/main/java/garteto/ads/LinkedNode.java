/*
 * Singly linked node with a nullable value and a nullable next link; the constructor ignores its
 * argument.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LinkedNode {
   @NullableDecl
   public Object value;
   @NullableDecl
   public LinkedNode next;

   public LinkedNode(LinkedNodeBase marker) {
   }
}
