/*
 * Empty marker interface; NetworkJsBridge implements it for its JavaScript-callable methods.
 */
package app.jsbridge;

public interface JsApi {

}
