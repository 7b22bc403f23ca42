/*
 * Metric builder whose scale constant MICROS_PER_UNIT equals one million.
 */
package garteto.answers;

import java.math.BigDecimal;

public class MicrosMetric extends AbstractMetric<MicrosMetric> {
    public static final BigDecimal MICROS_PER_UNIT = BigDecimal.valueOf(100_0000);
}
