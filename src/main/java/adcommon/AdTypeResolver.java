package adcommon;

import com.vivo.ad.model.b;

/**
 * The kind of a served ad (an AdConstants.AdTypes code): its ad style.
 */
public final class AdTypeResolver {

    private AdTypeResolver() {
    }

    public static int resolveType(b model) {
        // A null model gives -1, which matches no AdTypes code.
        return model == null ? -1 : model.O();
    }
}
