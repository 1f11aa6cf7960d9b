/*
 * Virtual-view node whose native view is a SliderCompactImp, with this node registered as that
 * view's listener. Each attribute setter first defers to ViewBase. Only when the base rejects a
 * key does it handle span, itemWidth, orientation or the page-flip entry, converting dimensions to
 * pixels. When the slider reports a new index and tab count, the node stores them. If a page-flip
 * target is set, it then replaces the controller adapter's data with its payload and asks the
 * controller to flip. SliderFactory builds instances, and the node always claims touch events.
 */
package slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import virtualview.ViewBase;
import virtualview.ViewData;
import app.virtualview.ViewWrapper;

import controller.ViewController;
import display.DimensionUtil;
import app.codes.CodeEntry;
import core.PrivacyController;
import view.gif.Logger;

public class Slider extends ViewBase implements SliderView.u1e58 {
    private static final String TAG = "Slider_TMTEST";
    /**
     * Native slider view, also assigned to the inherited view field so the base class works on it.
     */
    public SliderCompactImp sliderImp;
    /**
     * Entry set through setEntryAttr; flipPage does nothing while it is null.
     */
    public CodeEntry pageFlipTarget;
    public int currentPage;
    public int pageCount;

    public Slider(PrivacyController privacyController, ViewData viewData) {
        super(privacyController, viewData);
        sliderImp = new SliderCompactImp(privacyController);
        view = sliderImp;
        // Registers this node so the slider's index callbacks reach 㯩.
        sliderImp.setListener(this);
    }

    @Override
    public void setData(Object data) {
        // The slider receives the data before the base class stores it.
        sliderImp.setData(data);
        super.setData(data);
    }

    @Override
    public boolean setDpIntAttr(int key, int value) {
        // Returns true at once if the base handled the key. Otherwise it returns true only for the
        // keys matched below, telling the caller whether the attribute was consumed.
        boolean ret = super.setDpIntAttr(key, value);
        if (ret) {
            return true;
        }

        ret = true;
        switch (key) {
            case 3536714 /** span */:
                // Dp setters convert with toPixels, while the plain int and float setters use
                // DimensionUtil.toPx.
                sliderImp.setSpan(toPixels(value));
                break;
            case 2146088563 /** itemWidth */:
                sliderImp.setItemWidth(toPixels(value));
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean setIntAttr(int key, int value) {
        boolean ret = super.setIntAttr(key, value);
        if (ret) {
            return true;
        }
        ret = true;
        switch (key) {
            case 3536714 /** span */:
                sliderImp.setSpan(DimensionUtil.toPx(value));
                break;
            case -1439500848 /** orientation */:
                // Orientation is accepted only through the int setter and passed on unconverted.
                sliderImp.setOrientation(value);
                break;
            case 2146088563 /** itemWidth */:
                sliderImp.setItemWidth(DimensionUtil.toPx(value));
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean setFloatAttr(int key, float value) {
        boolean ret = super.setFloatAttr(key, value);
        if (ret) {
            return true;
        }
        ret = true;
        switch (key) {
            case 3536714 /** span */:
                sliderImp.setSpan(DimensionUtil.toPx(value));
                break;
            case 2146088563 /** itemWidth */:
                sliderImp.setItemWidth(DimensionUtil.toPx(value));
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean setDpFloatAttr(int key, float value) {
        boolean ret = super.setDpFloatAttr(key, value);
        if (ret) {
            return true;
        }
        ret = true;
        switch (key) {
            case 3536714 /** span */:
                sliderImp.setSpan(toPixels(value));
                break;
            case 2146088563 /** itemWidth */:
                sliderImp.setItemWidth(toPixels(value));
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean setEntryAttr(int key, CodeEntry e) {
        boolean ret = super.setEntryAttr(key, e);
        if (ret) {
            return true;
        }
        ret = true;
        switch (key) {
            case 1490730380:
                // This is the only entry key handled here; any other key returns false.
                pageFlipTarget = e;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void onParseComplete() {
        super.onParseComplete();
        sliderImp.Ⴍ();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * With a controller present, the node's payload replaces the adapter data before pageFlip
     * runs. A missing controller or a false result from pageFlip only logs an error.
     */
    public void flipPage() {
        if (pageFlipTarget != null) {
            ViewController viewController = host.getController();
            if (viewController != null) {
                viewController.getManager().getAdapter().replaceData(getNodeData().getPayload());
            }
            if (viewController == null || !viewController.pageFlip(this, pageFlipTarget)) {
                Logger.error(TAG, "callPageFlip execute failed");
            }
        }
    }

    @Override
    public void 㯩(int index, int tabCount) {
        this.currentPage = index;
        this.pageCount = tabCount;
        flipPage();
    }

    public static class SliderFactory implements ViewWrapper.Factory {

        @Override
        public ViewWrapper create(PrivacyController privacyController, ViewData viewData) {
            return new Slider(privacyController, viewData);
        }
    }

    @Override
    public boolean isConsumeTouch() {
        return true;
    }
}
