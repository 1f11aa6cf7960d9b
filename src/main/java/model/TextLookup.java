package model;

import java.util.List;

/**
 * The withdraw list that the app's server answers.
 */
public class TextLookup {

    /**
     * May be null; nothing here fills it in.
     */
    public List<AdTarget> targets;
}
