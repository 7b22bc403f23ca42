/*
 * Returns the RequestHolder given at construction on every get, first passing it through
 * AdLog.checkNotNull.
 */
package garteto.ads;

public final class NullCheckedProvider implements Provider {
   public final RequestHolder holder;

   public NullCheckedProvider(RequestHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      RequestHolder holder = this.holder;
      AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
      return holder;
   }
}
