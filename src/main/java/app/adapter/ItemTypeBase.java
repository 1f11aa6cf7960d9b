/*
 * Returns item type -99 when isAlternateType() is true, otherwise -100.
 */
package app.adapter;

/**
 * 获取条目类型
 *
 */
public abstract class ItemTypeBase implements MultiTypeItem {


    @Override
    public int getItemType() {
        return isAlternateType() ? -99 : -100;
    }
}
