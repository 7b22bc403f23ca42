/*
 * Wraps an uncaught-exception handler so the reporter sees the error first. A failure inside the
 * reporter is only logged, and the original thread and error still reach the previous handler when
 * one was supplied.
 */
package garteto.ads;

public final class AdExceptionReporterHandler implements Thread.UncaughtExceptionHandler {
   public final ExceptionReporter reporter;
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public AdExceptionReporterHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
      this.reporter = reporter;
      this.defaultHandler = defaultHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      try {
         this.reporter.report(error);
      } catch (Throwable reportError) {
         AdLog.warn("AdMob exception reporter failed reporting the exception.");
      } finally {
         Thread.UncaughtExceptionHandler handler = this.defaultHandler;
         if(handler != null) {
            handler.uncaughtException(thread, error);
         }
      }
   }
}
