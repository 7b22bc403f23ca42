/*
 * Creates worker threads whose names combine a fixed prefix with a sequence number, so each thread
 * from one factory gets its own distinct number.
 */
package garteto.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import garteto.utils.AppUtils;

public final class AdWorkerThreadFactory implements ThreadFactory 
{
    public final String namePrefix;
    /**
     * Starts at 1 and is shared by every newThread call; getAndIncrement keeps the numbers unique
     * when threads are created concurrently.
     */
    public final AtomicInteger threadCount;
    
    public AdWorkerThreadFactory(final String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadCount = new AtomicInteger(1);
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final String namePrefix = this.namePrefix;
        final int andIncrement = this.threadCount.getAndIncrement();
        final StringBuilder sb = new StringBuilder(AppUtils.stringLengthPlus(namePrefix, 23));
        sb.append("AdWorker(");
        sb.append(namePrefix);
        sb.append(") #");
        // For prefix "io", the first call names its thread "AdWorker(io) #1" and the second
        // "AdWorker(io) #2".
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
