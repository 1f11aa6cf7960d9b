/*
 * Wraps an AnimationHost built from a Context and a BitmapSource and forwards every call to it.
 * The getters read host fields at call time, so they reflect whatever the host holds when asked
 * rather than values captured in the constructor. Lifecycle calls (resume, pause, setMuted,
 * destroy) and listener registration pass straight through to the host.
 */
package animation.fling;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_view.g;
import com.zk.adengine.lk_view.m;

import source.BitmapSource;
import adview.ViewListener;
import adview.ViewParams;

/** 广告视图里的广告输入/输出相关的公开 api
  */
public class AdViewHelper {

    public AnimationHost engine;

    public AdViewHelper(Context c, BitmapSource source){
        engine = new AnimationHost(c, source);
    }

    public String getAdCode(){
        return engine.adCode;
    }

    public int getStyle(){
        return engine.style;
    }

    public int getDuration() {
        return engine.duration;
    }

    public float getScale(){
        return engine.scale;
    }

    public int getViewId(){
        return engine.viewId;
    }

    public void setPlayCount(int count){
        engine.setPlayCount(count);
    }

    public float getFloatParam(final String k){
        return engine.getFloatParam(k);
    }

    public void putExtra(final String key, final String value){
        // Without an ad engine on the host the pair is dropped silently.
        if (engine.adEngine != null){
            engine.adEngine.put(key, value);
        }
    }

    public String getAdExtra(final String key){
        if (engine.adEngine != null){
            return engine.adEngine.get(key);
        }
        // Also returned when the host has no ad engine, so null does not prove the key is absent.
        return null;
    }

    public View createView( final String id, final ViewParams param ){
        return engine.createView(id, param);
    }

    public View findView(final String id){
        return engine.findView(id);
    }

    public void bindData( final View view, final String content ){
        // Views of any other type are ignored without error.
        if (view instanceof m){
            ((m)view).c(content);
        }
    }

    public void setViewImage( final View view, final String key, final Bitmap value ){
        // Other view types are skipped, so the bitmap is not applied.
        if (view instanceof g){
            ((g)view).㞥(key, value);
        }
    }

    public void setMode( final int deltaX ){ engine.setMode(deltaX); }

    public void resume(){
        engine.resume();
    }

    public void pause(){
        engine.pause();
    }

    public void setMuted( boolean b ){ engine.setMuted(b); }

    public void setListener(final ViewListener listener){
        engine.setListener(listener);
    }

    public void destroy(){
        engine.destroy();
    }
}
