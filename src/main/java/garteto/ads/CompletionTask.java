/*
 * Runs a named call with its string arguments on a target bridge. The task adds itself to the
 * service locator's task list when constructed and, after running, posts a RemoveListenerTask for
 * itself to the main handler.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class CompletionTask extends WorkerHost {
    public final String[] args;
    public final String name;
    public final ShareActivityHost requestId;
    public final AdBridgeBase target;

    public CompletionTask(ShareActivityHost shareActivityHost, AdBridgeBase adBridgeBase, String str, String[] strArr) {
        this.requestId = shareActivityHost;
        this.target = adBridgeBase;
        this.name = str;
        this.args = strArr;
        // Registration happens in the constructor, so each instance is in the task list before
        // execute can run.
        ServiceLocator.instance.resources.tasks.add(this);
    }

    @Override
    public final void execute() {
        try {
            this.target.shouldHandle(this.name, this.args);
        } finally {
            AdsSettings.mainHandler.post(new RemoveListenerTask(this));
        }
    }
}
