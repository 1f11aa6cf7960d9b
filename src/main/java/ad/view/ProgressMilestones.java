package ad.view;

/**
 * Video progress milestone constants and utilities.
 * 
 * This class provides standard progress milestones for video ads.
 */
public class ProgressMilestones {
    
    /** 25% progress milestone */
    public static final int PROGRESS_25 = 25;
    
    /** 50% progress milestone */
    public static final int PROGRESS_50 = 50;
    
    /** 75% progress milestone */
    public static final int PROGRESS_75 = 75;
    
    /** 100% progress milestone (completion) */
    public static final int PROGRESS_100 = 100;
    
    /** No significant progress milestone */
    public static final int PROGRESS_0 = 0;
    
    /**
     * Calculates the highest progress milestone that was crossed between two progress values.
     * 
     * This method determines which standard milestone (25%, 50%, 75%) was crossed
     * when transitioning from a previous progress percentage to a current one.
     * 
     * @param previousProgress the earlier progress value
     * @param progress the current progress value
     * @return The highest milestone crossed (25, 50, or 75), or 0 if no new milestone was crossed
     */
    public static int crossedMilestone(float previousProgress, float progress) {
        // Check from highest to lowest to find the highest milestone crossed
        if (progress >= PROGRESS_75 && previousProgress < PROGRESS_75) {
            return PROGRESS_75;
        }
        if (progress >= PROGRESS_50 && previousProgress < PROGRESS_50) {
            return PROGRESS_50;
        }
        if (progress >= PROGRESS_25 && previousProgress < PROGRESS_25) {
            return PROGRESS_25;
        }
        return PROGRESS_0;
    }
}
