package u841;

/** A piece of work that the audio event dispatcher posts to its listener's handler. */
public interface Task extends Runnable {
}
