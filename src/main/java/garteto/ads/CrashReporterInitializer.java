/*
 * Performs lazy setup for one reporter. It decides whether crash reporting is on, installs a
 * shared EventLogger as CrashReporter.reportSender when it is, records the decision in
 * reporter.enabled and opens CrashReporter.initLatch.
 */
package garteto.ads;

public final class CrashReporterInitializer implements Runnable {
   public final CrashReporter reporter;

   public CrashReporterInitializer(CrashReporter reporter) {
      this.reporter = reporter;
   }

   @Override
   public final void run() {
      // This is a fast path without locking: a non-null enabled means setup already finished.
      if(this.reporter.enabled != null) {
         return;
      }
      synchronized(CrashReporter.initLatch) {
         // The check is repeated under the lock because another thread may have completed setup
         // while this one waited.
         if(this.reporter.enabled != null) {
            return;
         }
         boolean enabled = false;
         boolean flagEnabled = false;
         try {
            flagEnabled = ConfigKeys.ENABLED.get().booleanValue();
         } catch (IllegalStateException e) {
            // flag not available yet; stays disabled
         }
         if(flagEnabled) {
            try {
               EventLogger sender = new EventLogger();
               sender.log = new ConfigReader(this.reporter.environment.context, "ADSHIELD");
               CrashReporter.reportSender = sender;
               // Enabled turns true only after the sender is installed, so a failed construction
               // leaves reporting off even when the flag was true.
               enabled = flagEnabled;
            } catch (Throwable e) {
               // sender could not be created; stays disabled
            }
         } else {
            enabled = flagEnabled;
         }
         this.reporter.enabled = enabled;
         // The latch is reached on the enabled and disabled paths alike, so waiters are released
         // either way.
         CrashReporter.initLatch.open();
      }
   }
}
