package garteto.ads;

/**
 * The environment the SDK runs in, as sent with requests ("gms_sdk_env").
 */
public final class SdkEnvironment {
    public final String value;

    public SdkEnvironment(String value) {
        this.value = value;
    }
}
