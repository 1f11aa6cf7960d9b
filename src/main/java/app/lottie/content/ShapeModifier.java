/*
 * Takes three animated float values from the q instance and registers them with the layer. It then
 * forwards every change to the listeners added through addListener, such as the path contents that
 * apply this modifier while rebuilding their outline.
 */
package app.lottie.content;

import animation.KeyframeAnimation;
import com.vivo.mobilead.lottie.c.b.q;
import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class ShapeModifier implements Content, KeyframeAnimation.AnimationListener {
  private final String name;
  private final KeyframeAnimation<?, Float> copies;
  private final KeyframeAnimation<?, Float> offset;
  private final KeyframeAnimation<?, Float> amount;
  private final boolean hidden;
  /**
   * Kept in add order with duplicates; nothing here removes an entry.
   */
  private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final q.a mergeMode;

  public ShapeModifier(BaseLayer layer, q repeater) {
    name = repeater.ۆ();
    hidden = repeater.㷞();
    mergeMode = repeater.ຈ();

    copies = repeater.ༀ().a();
    offset = repeater.ࡂ().a();
    amount = repeater.ɿ().a();

    layer.addAnimation(copies);
    layer.addAnimation(offset);
    layer.addAnimation(amount);

    copies.addUpdateListener(this);
    offset.addUpdateListener(this);
    amount.addUpdateListener(this);
  }

  /**
   * A change in any of the three animations reaches every listener.
   */
  @Override public void onValueChanged() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * Left empty: this modifier takes nothing from the sibling lists.
   */
  @Override public void setContents(List<Content> content, List<Content> contentsAfter) {

  }

  @Override public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public KeyframeAnimation<?, Float> getAmount() {
    return amount;
  }

  /**
   * Path contents subscribe only when this equals q.a.SIMULTANEOUSLY.
   */
  public q.a getMergeMode() {
    return mergeMode;
  }

  public KeyframeAnimation<?, Float> getCopies() {
    return copies;
  }

  public KeyframeAnimation<?, Float> getOffset() {
    return offset;
  }

  public void addListener(KeyframeAnimation.AnimationListener valueCallback) {
    listeners.add(valueCallback);
  }
}
