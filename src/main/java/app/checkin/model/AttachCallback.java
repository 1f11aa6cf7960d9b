package app.checkin.model;

/**
 * The callback that ActivityHook's deprecated onAttach takes; its hosts call nothing on it here.
 */
public interface AttachCallback {
}
