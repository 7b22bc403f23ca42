package garteto.ads;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements FutureTransform
{
    public static final FutureTransform instance;
    
    static {
        instance = new ExecutionCauseMapper();
    }
    
    @Override
    public final FutureValue apply(final Object o) {
        return CommonUtils.failedFuture(((ExecutionException) o).getCause());
    }
}
