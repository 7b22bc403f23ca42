package garteto.ads;

public final class TripleHolder {
    public final MetricValue first;
    public final MetricValue third;
    public final MetricValue second;

    public TripleHolder(MetricValue first, MetricValue second, MetricValue third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
