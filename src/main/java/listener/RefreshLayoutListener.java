package listener;

/**
 * A layout related to a refresh layout (setRelatedLayout). No caller asks it anything yet.
 */
public interface RefreshLayoutListener {
}
