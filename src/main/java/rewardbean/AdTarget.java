package rewardbean;

/**
 * The round red packet's reward as the server answers it.
 */
public class AdTarget {
    /**
     * The field names match the server's keys by name, so renaming a field breaks the mapping.
     */
    public int coin;
    public boolean iszhuanquan;
    public int yuanbao;
    public MultipleInfo multiple;

    public static class MultipleInfo {
        public int multiple;
        public String multiplecode;
    }
}
