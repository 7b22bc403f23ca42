package garteto.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdapter<MediationAdT, MediationAdCallbackT> {

  /**
   * Notifies the adapter that an error has occurred.
   *
   * @param error An error description.
   */
  public void notifyError(String error);

}
