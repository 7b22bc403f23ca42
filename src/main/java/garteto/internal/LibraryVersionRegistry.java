/*
 * Process-wide instance holding a concurrent map from string keys to version strings, plus a
 * LogTag named LibraryVersion with no prefix.
 */
package garteto.internal;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersionRegistry
{
    public static final LogTag LIBRARY_VERSION = new LogTag("LibraryVersion", "");
    public static LibraryVersionRegistry instance = new LibraryVersionRegistry();
    public ConcurrentHashMap<String, String> versions;
    
    public LibraryVersionRegistry() {
        super();
        this.versions = new ConcurrentHashMap<String, String>();
    }
}
