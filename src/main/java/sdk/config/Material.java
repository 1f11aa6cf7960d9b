/*
 * Public-field record of one ad creative: media URLs, text, source id, MIME type, duration and
 * size.
 */
package sdk.config;

public class Material {

    public int duration;
    public String coverUrl;
    public String videoUrl;
    public String title;
    public String description;
    public String sourceId;
    public String mimeType;
    public String imageUrl;
    /**
     * Width and height start at -1, so a size that was never set reads as -1.
     */
    public int width = -1;
    public int height = -1;

    public Material(){}
    public Material(String videoUrl, String coverUrl) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;

    }
}
