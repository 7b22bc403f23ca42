/*
 * An async step that gates a stored future on the incoming value. A non-null value passes the
 * source future on unchanged, and a null one yields a failed future carrying LoadException2 with
 * 0.
 */
package garteto.ads;

public final class RequiredValueChecker implements AsyncFunction {
   public final ListenableFuture source;

   public RequiredValueChecker(ListenableFuture source) {
      this.source = source;
   }

   @Override
   public final ListenableFuture apply(Object value) {
      ListenableFuture future = this.source;
      if(value != null) {
         return future;
      } else {
         LoadException2 error = new LoadException2("Retrieve required value in native ad response failed.", 0);
         return AdLog.failedFuture(error);
      }
   }
}
