package trackselect;

/** The tracks that the selector picked, one entry a renderer. */
public final class SelectionArray {
}
