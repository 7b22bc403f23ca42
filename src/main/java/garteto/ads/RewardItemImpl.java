/*
 * Binder-backed reward item carrying a type string and an amount, served both to callers in the
 * same process and to remote callers through transaction codes.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemImpl
  extends BinderStub
  implements RewardItem
{
  public final String type;
  public final int amount;
  
  public RewardItemImpl(String paramString, int paramInt)
  {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    this.type = paramString;
    this.amount = paramInt;
  }
  
  /**
   * Returns null for a null binder, and the local object when the binder lives in this process and
   * implements RewardItem; otherwise it wraps the binder in a RewardItemProxy.
   */
  public static RewardItem asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    if ((localIInterface instanceof RewardItem)) {
      return (RewardItem)localIInterface;
    }
    return new RewardItemProxy(paramIBinder);
  }
  
  @Override
  public final String getType()
    throws RemoteException
  {
    return this.type;
  }
  
  @Override
  public final int getAmount()
    throws RemoteException
  {
    return this.amount;
  }
  
  // Code 1 returns the reward type, code 2 the reward amount.
  @Override
  public final boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    switch (paramInt1)
    {
    case 1: 
      String str = getType();
      // The no-exception marker is written before the result, in the order the reader of the reply
      // expects.
      paramParcel2.writeNoException();
      paramParcel2.writeString(str);
      return true;
    case 2: 
      int i = getAmount();
      paramParcel2.writeNoException();
      paramParcel2.writeInt(i);
      return true;
    // Unknown codes return false, which reports the transaction as not handled.
    default: 
      return false;
    }
  }
}
