/*
 * FilenameFilter that accepts a file when its whole name matches the pattern; the directory
 * argument is ignored.
 */
package garteto.ads;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        if (pattern == null) {
            throw new NullPointerException();
        }
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(@NullableDecl File file, String str) {
        // matches needs the full name to match, so the pattern a.txt does not accept xa.txt.
        return this.pattern.matcher(str).matches();
    }
}
