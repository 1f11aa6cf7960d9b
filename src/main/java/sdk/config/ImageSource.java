package sdk.config;

/**
 * Where an ImageHolder's image came from; its holders read nothing from it here.
 */
public class ImageSource {
}
