/*
 * Holds a package name and a signature string, with flags fixed at 129 whatever the arguments are;
 * the boolean parameter sets no field.
 */
package garteto.internal;

public final class CertificateInfo
{
    public final String packageName;
    public final String signature;
    public final int flags;
    
    public CertificateInfo(final String packageName, final String signature, final boolean b) {
        super();
        this.packageName = packageName;
        this.signature = signature;
        this.flags = 129;
    }
}
