package garteto.ads;

/**
 * Sends an ad's pings.
 */
public interface PingService {
}
