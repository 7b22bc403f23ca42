package garteto.ads;

import garteto.tasks.Continuation;
import garteto.tasks.TaskResult;

/**
 * Sends a built report to the Clearcut log, with the action id as its event code, once the log
 * has been set up. The result tells whether the report was handed to the log.
 */
public final class ReportCallable implements Continuation<ConfigReader, Boolean> {
    public final ReportEvent.Builder builder;
    public final int actionId;

    public ReportCallable(final ReportEvent.Builder builder, final int actionId) {
        this.builder = builder;
        this.actionId = actionId;
    }

    @Override
    public final Boolean continueWith(final TaskResult<ConfigReader> task) {
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        ClearcutEventSender sender = new ClearcutEventSender(task.getResult(), ((ReportEvent) (LiteMessage) this.builder.build()).toByteArray(), null);
        sender.eventCode = this.actionId;
        sender.flushEvent();
        return Boolean.TRUE;
    }
}
