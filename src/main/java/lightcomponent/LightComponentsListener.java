package lightcomponent;

/**
 * Hears the light components (download button, forms, ...) of an ad's landing page.
 */
public interface LightComponentsListener {
}
