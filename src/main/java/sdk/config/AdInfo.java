/*
 * Holds one ad's display and link fields: text content, source name and icon, package name,
 * author, image URL, landing page, URL, download URL, click URL and an int type. Every string
 * starts as an empty string and type starts at -1, so each getter returns "" or -1 until its
 * setter runs. Setters store whatever they are given, null included, so a getter can return null
 * after such a call.
 */
package sdk.config;

public class AdInfo {

    private String content = "";
    private String sourceName = "";
    private String sourceIcon = "";
    private String packageName = "";
    private String author = "";
    private String imageUrl = "";
    private String landingPage = "";
    private String url = "";
    private String downloadUrl = "";
    private String clickUrl = "";
    /**
     * setType accepts any int, so getType returns -1 only when setType was never called or was
     * passed -1.
     */
    private int type = -1;

    public String getClickUrl() {
        return clickUrl;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public String getContent() {
        return content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSourceIcon() {
        return sourceIcon;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceIcon(String sourceIcon) {
        this.sourceIcon = sourceIcon;
    }

    public String getAuthor() {
        return author;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getType() {
        return type;
    }
}
