/*
 * Reports an exception under the tag ATTESTATION_TOKEN_FETCH through the ExceptionReporter for the
 * owner client's app context and version info, then yields null as the transformed result.
 */
package garteto.ads;

public final class AttestationFailureHandler
  implements ResultTransform
{
  public final DelayedTaskProvider owner;
  
  public AttestationFailureHandler(DelayedTaskProvider paramDelayedTaskProvider)
  {
    this.owner = paramDelayedTaskProvider;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    Exception localException = (Exception)paramObject;
    AdsInitializer localClient = this.owner.client;
    ExceptionReporter.getInstance(localClient.appContext, localClient.versionInfo).report(localException, "ATTESTATION_TOKEN_FETCH");
    return null;
  }
}
