package listener;

/**
 * Given to a refresh layout and its content to decide where the content's scroll ends. No caller
 * asks it anything yet.
 */
public interface ClientInfo {
}
