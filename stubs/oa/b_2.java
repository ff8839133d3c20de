package oa;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * Minified name of ThreeTenABP's AssetsZoneRulesInitializer (package-private there): it registers
 * the time-zone rules read from the app's asset org/threeten/bp/TZDB.dat, which threetenabp ships.
 */
public final class b_2 extends si.a_2 {

    private static final String ASSET = "org/threeten/bp/TZDB.dat";

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    protected void initializeProviders() {
        TzdbZoneRulesProvider provider;
        try (InputStream in = context.getAssets().open(ASSET)) {
            provider = new TzdbZoneRulesProvider(in);
        } catch (IOException e) {
            throw new IllegalStateException(ASSET + " missing from assets", e);
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
