package app.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list whose type follows from one flag of the row.
 */
public interface MultiTypeItem extends MultiItemEntity {

    /**
     * The flag the row's item type is chosen from.
     */
    boolean isAlternateType();
}
