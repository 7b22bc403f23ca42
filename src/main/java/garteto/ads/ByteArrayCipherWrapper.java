/*
 * Passes the input to the primitive of the key holder's entry, then gives AdLog.concat that
 * entry's prefix first and the computed bytes second.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class ByteArrayCipherWrapper implements ByteArrayCipher
{
	public final KeyHolder<ByteArrayCipher> holder;
	public ByteArrayCipherWrapper(final KeyHolder<ByteArrayCipher> holder) {
		this.holder = holder;
	}
	
	@Override
	public final byte[] compute(final byte[] data, final byte[] associatedData) throws GeneralSecurityException {
		return AdLog.concat(this.holder.entry.getPrefix(), ((ByteArrayCipher)this.holder.entry.primitive).compute(data, associatedData));
	}
}
