package app.callback;

import catalog.model.CompilationListResponse;

/**
 * Result of a page of CDP compilations (DramaRepository.fetchPage / requestCompilations): the page,
 * or the error (every failure is reported as 404 with the message).
 */
public interface LoadCallback {

    void onLoaded(CompilationListResponse response);

    /**
     * Empty by default, so an implementer that only handles pages drops every error silently.
     */
    default void onError(int code, String message) {
    }
}
