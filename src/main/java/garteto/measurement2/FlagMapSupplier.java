package garteto.measurement2;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The flag overrides a test setup leaves in the app's "phenotype_hermetic" directory: lines of
 * package URI, flag name and value. Absent when there is no such file.
 */
public final class FlagMapSupplier implements Supplier<OptionalValue<FlagMap>> {
    public static final FlagMapSupplier INSTANCE = new FlagMapSupplier();

    @Override
    public final OptionalValue<FlagMap> get() {
        Context context = PhenotypeFlag.appContext;
        if (context == null) {
            return OptionalValue.absent();
        }
        File file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
        if (!file.exists()) {
            return OptionalValue.absent();
        }
        Map<String, Map<String, String>> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ", 3);
                if (parts.length != 3) {
                    Log.e("HermeticFileOverrides", "Invalid: " + line);
                    continue;
                }
                Map<String, String> flags = map.get(parts[0]);
                if (flags == null) {
                    flags = new HashMap<>();
                    map.put(parts[0], flags);
                }
                flags.put(parts[1], parts[2]);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Log.i("HermeticFileOverrides", "Parsed " + file);
        return OptionalValue.of(new FlagMap(map));
    }
}
