/*
 * Draws a circle, rectangle or oval inside a virtual view, with size, color, stroke width and fill
 * style set through numeric property ids or direct setters. setIntProperty and setFloatProperty
 * defer to the superclass first, and only then fill the shared fields and the paint. onProgress
 * copies color into the paint and makes a circle square. onDraw then places the shape using
 * gravity, margins and scale. The direct setters store raw values and call invalidateShape unless
 * their refresh flag is zero or negative.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import core.PrivacyController;
import util.DimenUtil;
import virtualview.ClientInfo;
import virtualview.ViewContext;
import app.virtualview.ViewWrapper;

public class ShapeView extends ClientInfo {
    public static class Factory implements ViewWrapper.Factory {
        @Override
        public ViewWrapper create(PrivacyController controller, ViewContext context) {
            return new ShapeView(controller, context);
        }
    }

    public int color;
    private static final String LOG_TAG = "VirtualGraph_TMTEST";
    public RectF rtf;
    /**
     * Selects what onDraw draws: 1 is a circle (the default), 2 a rectangle and 3 an oval; any
     * other value draws nothing.
     */
    public int shape = 1;
    public int shapeHeight;
    public int shapeWidth;

    public ShapeView(PrivacyController controller, ViewContext context) {
        super(controller, context);
        // Clipping is turned on for every shape at construction.
        renderOptions.setClipEnabled(true);
    }

    @Override
    public boolean setFloatProperty(int id, float req) {
        boolean result = true;
        // An id the superclass accepts is never seen by the switch; an id neither level knows
        // returns false.
        if (!super.setFloatProperty(id, req)) {
            switch (id) {
                case 793104392:
                    this.paint.setStrokeWidth(DimenUtil.toPx(req));
                    break;
                case 1360592235:
                    this.shapeWidth = DimenUtil.toPx(req);
                    break;
                case 1360592236:
                    this.shapeHeight = DimenUtil.toPx(req);
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean setIntProperty(int id, int req) {
        boolean result = true;
        if (!super.setIntProperty(id, req)) {
            switch (id) {
                case 3575610:
                    this.shape = req;
                    break;
                case 94842723:
                    this.color = req;
                    break;
                case 789757939:
                    // Value 1 selects STROKE and 2 selects FILL; any other value leaves the style
                    // unchanged but still reports the id as handled.
                    if (req != 1) {
                        if (req != 2) {
                            break;
                        }
                        this.paint.setStyle(Paint.Style.FILL);
                        break;
                    }
                    this.paint.setStyle(Paint.Style.STROKE);
                    break;
                case 793104392:
                    // The int and float setters share the ids for stroke width, width and height,
                    // and both convert the value with DimenUtil.toPx.
                    this.paint.setStrokeWidth(DimenUtil.toPx(req));
                    break;
                case 1360592235:
                    this.shapeWidth = DimenUtil.toPx(req);
                    break;
                case 1360592236:
                    this.shapeHeight = DimenUtil.toPx(req);
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The default left edge is viewWidth times scale, truncated; for example viewWidth 10 and
        // scale 1.5 give left 15.
        float leftOffset = this.viewWidth * this.scale;
        int left = (int) leftOffset;
        float scaledWidth = this.shapeWidth * this.scale;
        int width = (int) scaledWidth;
        int height = (int) (this.shapeHeight * this.scale);
        if (this.shapeWidth > 0) {
            // Bit 2 right-aligns and is checked before bit 4, so it wins if both are set. For
            // example, with contentWidth 200, marginRight 10, scale 2 and shapeWidth 30, left is
            // 200 - 20 - 60 = 120. With only bit 4, the centered left is (200 - 60) >> 1 = 70.
            if ((this.gravity & 2) != 0) {
                left = (int) (this.contentWidth - this.marginRight * this.scale - scaledWidth);
            } else if ((this.gravity & 4) != 0) {
                left = (this.contentWidth - width) >> 1;
            }
        } else {
            // no fixed width: fill the remaining content width
            width = (int) (this.contentWidth - leftOffset - this.marginRight * this.scale);
        }
        float topOffset = this.viewHeight * this.scale;
        int top = (int) topOffset;
        if (this.shapeHeight > 0) {
            // Same scheme vertically: bit 16 aligns the shape to the bottom margin and takes
            // precedence over bit 32, which centers it.
            if ((this.gravity & 16) != 0) {
                top = (int) (this.contentHeight - this.marginBottom * this.scale - this.shapeHeight * this.scale);
            } else if ((this.gravity & 32) != 0) {
                top = (this.contentHeight - (int) (this.shapeHeight * this.scale)) >> 1;
            }
        } else {
            // no fixed height: fill the remaining content height
            height = (int) (this.contentHeight - topOffset - this.marginBottom * this.scale);
        }
        switch (this.shape) {
            case 1:
                // A circle uses only the width; height is ignored. For example, width 61 gives
                // radius 30 and a circle centered at (left + 30, top + 30).
                int radius = width >> 1;
                canvas.drawCircle(left + radius, top + radius, radius, this.paint);
                return;
            case 2:
                canvas.drawRect(left, top, left + width, top + height, this.paint);
                return;
            case 3:
                // The RectF is created on first oval draw and reused on every later one.
                if (this.rtf == null) {
                    this.rtf = new RectF();
                }
                this.rtf.set(left, top, left + width, top + height);
                canvas.drawOval(this.rtf, this.paint);
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgress(float rate) {
        super.onProgress(rate);
        // A circle is forced square before drawing. The color set through setIntProperty reaches
        // the paint only here or through setColorRefresh.
        if (1 == this.shape) {
            this.shapeHeight = this.shapeWidth;
        }
        this.paint.setColor(this.color);
    }

    @Override
    public void updateBounds() {
        // Bounds start at the origin and use the scaled shape size; the existing Rect is reused
        // once created.
        if (this.boundsRect == null) {
            this.boundsRect = new Rect(0, 0, (int) (this.shapeWidth * this.scale), (int) (this.shapeHeight * this.scale));
        } else {
            this.boundsRect.set(0, 0, (int) (this.shapeWidth * this.scale), (int) (this.shapeHeight * this.scale));
        }
    }

    public void setColor(int colorValue) {
        setColorRefresh(colorValue, 1);
    }

    /**
     * A refreshFlag of 0 or below stores the color and updates the paint without calling
     * invalidateShape; setColor always passes 1.
     */
    public void setColorRefresh(int colorValue, int refreshFlag) {
        this.color = colorValue;
        this.paint.setColor(colorValue);
        if (refreshFlag > 0) {
            invalidateShape();
        }
    }

    public void setHeight(int height) {
        setHeightRefresh(height, 1);
    }

    /**
     * Stores the height as given, with no DimenUtil conversion. For a circle it is later
     * overwritten by setWidthRefresh or onProgress.
     */
    public void setHeightRefresh(int height, int refreshFlag) {
        this.shapeHeight = height;
        if (refreshFlag > 0) {
            invalidateShape();
        }
    }

    public void setShape(int shape) {
        setShapeRefresh(shape, 1);
    }

    public void setShapeRefresh(int shape, int refreshFlag) {
        this.shape = shape;
        if (refreshFlag > 0) {
            invalidateShape();
        }
    }

    public void setWidth(int width) {
        setWidthRefresh(width, 1);
    }

    public void setWidthRefresh(int width, int refreshFlag) {
        this.shapeWidth = width;
        // Keeps a circle square by copying the new width into shapeHeight before any refresh.
        if (1 == this.shape) {
            this.shapeHeight = this.shapeWidth;
        }
        if (refreshFlag > 0) {
            invalidateShape();
        }
    }
}
