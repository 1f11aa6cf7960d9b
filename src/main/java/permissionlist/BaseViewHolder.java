/*
 * Base for list row holders: the constructor builds the row view once and tags it with the holder,
 * and setItem stores an item and then calls refreshView to redraw the row.
 */
package permissionlist;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder<T> {
    public Context context;
    private T item;
    private final View rootView;

    public BaseViewHolder(Context context){
        this.context = context;
        // createView runs inside this constructor, before subclass field initializers, so fields
        // assigned in createView must not have initializers.
        rootView = createView();
        // The tag lets an adapter get this holder back from a recycled row view.
        rootView.setTag(this);
    }

    public abstract View createView();

    public abstract  void refreshView();

    public void setItem(T item){
        this.item = item;
        refreshView();
    }

    public T getItem(){
        return item;
    }

    public View getRootView(){
        return rootView;
    }
}
