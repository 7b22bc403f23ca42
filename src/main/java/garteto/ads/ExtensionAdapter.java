package garteto.ads;

import garteto.extension.Extension;

public final class ExtensionAdapter implements Extension {
    /**
     * The argument is ignored, and the class declares no members of its own.
     */
    public ExtensionAdapter(ExtensionSource sdkVersionRetriever) {
    }
}
