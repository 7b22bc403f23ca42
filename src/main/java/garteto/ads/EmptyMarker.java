package garteto.ads;

public final class EmptyMarker {
}
