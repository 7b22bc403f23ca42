/*
 * Binder stub for the ICustomRenderedAd descriptor that maps transaction codes onto the abstract
 * methods. Code 1 replies with the description, 2 with the template id, 3 passes a view wrapper
 * read from the parcel, 4 records an impression and 5 performs a click.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class CustomRenderedAdStub extends BinderStub implements CustomTemplateAdListener {
   public CustomRenderedAdStub() {
      super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Nested inequality tests: a code outside 1 to 5 returns false, and every handled code falls
      // through to return true.
      if(code != 1) {
         if(code != 2) {
            if(code != 3) {
               if(code != 4) {
                  if(code != 5) {
                     return false;
                  }

                  this.performClick();
                  reply.writeNoException();
               } else {
                  this.recordImpression();
                  reply.writeNoException();
               }
            } else {
               this.setViewFromWrapper(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
            }
         } else {
            String templateId = this.getCustomTemplateId();
            // The no-exception header is written before the string, so the caller reads the status
            // first and then the value.
            reply.writeNoException();
            reply.writeString(templateId);
         }
      } else {
         String description = this.getDescription();
         reply.writeNoException();
         reply.writeString(description);
      }

      return true;
   }
}
