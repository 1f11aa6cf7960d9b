package catalog.model;

import java.util.List;

import entity.DramaItem;

/**
 * One page of CDP compilations, the "data" object of the compilations request.
 */
public class CompilationListResponse {

    /**
     * Public and non-final so it can be filled from the response; may be null.
     */
    public List<DramaItem> dramas;
}
