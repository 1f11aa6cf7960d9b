// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): the callback of the H5 ad view (f) that hears its page's events.
package web;

public interface WebCallback {
}
