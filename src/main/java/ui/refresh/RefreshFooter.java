/*
 * Extends the component contract with one call that tells the footer whether more data remains.
 */
package ui.refresh;

import androidx.annotation.RestrictTo;

/**
 * 刷新脚部的接口
 */
public interface RefreshFooter extends RefreshComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);

}
