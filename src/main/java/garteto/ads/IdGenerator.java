/*
 * Hands out increasing decimal id strings starting at "1" and remembers the last one given out.
 * Both methods lock the instance, so concurrent callers of next get distinct ids.
 */
package garteto.ads;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class IdGenerator {
    @GuardedBy("this")
    public BigInteger counter = BigInteger.ONE;
    /**
     * Reads as "0" until next is first called.
     */
    @GuardedBy("this")
    public String lastValue = "0";

    public final synchronized String next() {
        String result = counter.toString();
        counter = counter.add(BigInteger.ONE);
        lastValue = result;
        return result;
    }

    public final synchronized String getLastValue() {
        return lastValue;
    }
}
