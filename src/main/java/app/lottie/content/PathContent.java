package app.lottie.content;

import android.graphics.Path;

/**
 * A content that yields a path.
 */
public interface PathContent extends Content {
  /**
   * The returned Path may be a reused object; copy it if you need to keep it.
   */
  Path getPath();
}
