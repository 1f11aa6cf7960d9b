package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list (BaseMultiItemQuickAdapter): its item type picks the row layout.
 */
public interface MultiItem extends MultiItemEntity {
}
