package playback;

/** A piece of work that a renderer's event dispatcher posts to its listener's handler. */
public interface Task extends Runnable {
}
