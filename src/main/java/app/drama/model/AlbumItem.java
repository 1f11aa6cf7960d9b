/*
 * Holds one drama album as parsed by Gson, plus lazily computed display values. Each getter
 * computes its value once, stores it in an underscore field, and returns the stored copy on later
 * calls. A sentinel (-1, -999 or an empty string) marks a value not yet computed. Some getters
 * call into EllatiaManager for history lookups or for random numbers. When the parsed counts are
 * small, these getters overwrite viewCount and bingeWatchCounts with random values, so two
 * instances of the same album can show different numbers.
 */
package app.drama.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import app.drama.category.DramaCategories;
import app.drama.source.SourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import entity.MultiItem;

import app.ellatia.EllatiaMemberManager;
import app.ellatia.EllatiaManager;

import entity.DramaHistory;

public class AlbumItem implements MultiItem, Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("classifyId")
    public String classifyId;
    @SerializedName("compilationsId")
    public String compilationsId;
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("viewCount")
    public int viewCount;
    /**
     * Private because getFollowNumber may replace a small parsed value with a random one.
     */
    @SerializedName("bingeWatchCounts")
    private int bingeWatchCounts;
    @SerializedName("source")
    public int source;
    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;


    /**
     * itemType is the MultiItem view type. It starts at 0 and changes only through setItemType.
     */
    private int itemType;
    private String _viewCountDisplay;
    private String _followNumber;
    private String _score;
    private String _classifyDisplayName;
    /**
     * A value of -1 means not computed yet. A result of 0 means compilationsId was not a plain
     * digit string.
     */
    private long _csjCompilationsId = -1;
    /**
     * A value of -1 means not looked up yet. After a lookup it is never -1 again.
     */
    private int _historyIndex = -1;
    /**
     * Uses -999 as its sentinel because 0 is a valid result, given for a missing or non-numeric
     * classifyId.
     */
    private int _cdpClassifyId = -999;
    private SourceTypes.SourceTypeEnum _sourceType;
    /**
     * Tri-state cache: -1 means unknown, 0 means no, 1 means yes.
     */
    private int _isVipSource = -1;

    public AlbumItem() {
        traceFlag(true);
        this.itemType = 0;
        traceFlag(true);
        traceLabel("fwagn");
    }




    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            traceLabel("labgxqwd");
            // For example, " 12 " trims to 12, while "abc", "" or null give 0.
            _cdpClassifyId = (classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim())) ? Integer.valueOf(classifyId.trim()) : 0;
        }
        return _cdpClassifyId;
    }


    public String getClassifyDisplayName() {
        // If the computed name is itself empty (classifyId null or ""), the check fails again next
        // time and the name is recomputed on each call.
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            // Only sources of the DRAMA_CDP type map a numeric id to a category name. Ids missing
            // from the map fall back to the raw classifyId text.
            if (source == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                int id = getCdpClassifyId();
                traceLabel("gdxokap");
                if (DramaCategories.categoryNames.containsKey(id)) {
                    _classifyDisplayName = DramaCategories.categoryNames.get(id);
                } else {
                    _classifyDisplayName = classifyId;
                }

            } else {
                _classifyDisplayName = classifyId;
            }
        }

        traceFlag(false);
        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        // Long.valueOf throws for digit strings too long for a long. The catch then leaves the
        // cache at -1, so this call returns -1 and the next call retries.
        try {
            if (_csjCompilationsId == -1) {
                _csjCompilationsId = (compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim())) ? Long.valueOf(compilationsId.trim()) : 0;
                traceLabel("tbdtmfkw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            // Counts below 1000 are replaced by a random value from 100 to 10000 in steps of 100.
            // For example, nextInt returning 4 gives 500.
            if (bingeWatchCounts < 1000) {
                traceFlag(false);
                bingeWatchCounts = (EllatiaManager.getInstance().getRandom().nextInt(100) + 1) * 100;
            }
            // The count is shown in units of ten thousand, rounded HALF_UP to two decimals with
            // trailing zeros stripped. For example, 12345 gives "1.23" and 20000 gives "2".
            _followNumber = BigDecimal.valueOf(bingeWatchCounts).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return _followNumber;
    }

    public int getHistoryIndex() {

        // When no record is found, or the record's index is -1, the value stored is 0, so the
        // lookup runs only once.
        if (_historyIndex == -1) {
            traceLabel("pixq");
            DramaHistory history = EllatiaManager.getInstance().findRecord(compilationsId, source);
            if (history != null) {
                _historyIndex = history.getIndex();
            }
            if (_historyIndex == -1) _historyIndex = 0;
        }

        traceLabel("njj");
        return _historyIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            traceFlag(false);
            // nextInt(31) gives 0 to 30, so the score falls between 7.0 and 10.0, is formatted
            // with one fraction digit and gets a unit suffix. For example, 15 gives "8.5".
            _score = com.blankj.utilcode.util.NumberUtils.format((EllatiaManager.getInstance().getRandom().nextInt(31) + 70) / 10f, 1) + "分";
        }
        return _score;
    }

    public SourceTypes.SourceTypeEnum getSourceType() {
        if (_sourceType == null) {
            traceLabel("egkyro");
            _sourceType = SourceTypes.fromType(source);
        }

        return _sourceType;
    }

    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            traceLabel("uooy");
            // Views below 1000 become 1000 to 10000 in steps of 1000. For example, nextInt
            // returning 2 gives 3000, which formats as "0.3".
            if (viewCount < 1000) {
                viewCount = (EllatiaManager.getInstance().getRandom().nextInt(10) + 1) * 1000;
            }
            _viewCountDisplay = String.format("%s万人播放", BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());

        }
        traceLabel("wtcd");
        return _viewCountDisplay;
    }

    public boolean isVipSource() {
        if (_isVipSource == -1) {
            // The membership check runs once and uses the lazily resolved source type.
            _isVipSource = EllatiaMemberManager.getInstance().hasSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static float traceLabel(String label) {
        return 0.08698195F;
    }

    public static long traceFlag(boolean flag) {
        return -3080868580947988042L;
    }
}
