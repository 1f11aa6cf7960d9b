/*
 * Mutable pair of doubles that holds a location.
 */
package sdk.config;

public class LatLng {
    private double lng = 0d;

    private double lat = 0d;

    /**
     * Longitude comes first, so new LatLng(116.4, 39.9) stores lng 116.4 and lat 39.9.
     */
    public LatLng(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }
}
