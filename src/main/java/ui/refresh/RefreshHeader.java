package ui.refresh;

/**
 * 刷新头部的接口
 */
public interface RefreshHeader extends RefreshComponent {

}
