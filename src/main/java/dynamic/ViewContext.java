package dynamic;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's template renderer context: it keeps what the project hands it
 * (context, orientation, design width, node builders, the template to load). The renderer's
 * template file format is not part of this project, so no template is read.
 */
public class ViewContext {

    private Context context;
    private int orientation;
    private int designWidth;
    private String templatePath;
    /**
     * One registry per context, made with it; getBuilderRegistry always returns that same
     * instance.
     */
    private final BuilderRegistry builderRegistry = new BuilderRegistry();

    /**
     * Stores the context and orientation as given; nulls are kept as they are, and no view is
     * built here.
     */
    public void init(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /** The screen width, in pixels, that template sizes are written against. */
    public void setDesignWidth(int designWidth) {
        this.designWidth = designWidth;
    }

    public BuilderRegistry getBuilderRegistry() {
        return builderRegistry;
    }

    /** Keeps the template to render; this stand-in reads no template file. */
    public void loadTemplate(String templatePath) {
        this.templatePath = templatePath;
    }
}
