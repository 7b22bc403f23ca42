/*
 * Mutable holder of connection settings; AbstractAccountClient reads its account, scopes and
 * rootPackage when it is constructed.
 */
package garteto.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientSettings
{
    public Account account;
    public String callingPackage;
    public garteto.api.Api.ApiOptions apiOptions;
    public Set<Scope> scopes;
    public Integer sessionId;
    public String rootPackage;
}
