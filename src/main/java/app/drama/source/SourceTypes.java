/*
 * Holds two enums: one for drama sources, each with a numeric type and a text code, and one for
 * membership levels, each with a type, a label and a length in days. The static lookups map server
 * values back to enum values. The number lookups scan the values in order and return the first
 * match. fromId and fromValue give exactly the same result as fromType.
 */
package app.drama.source;

import java.util.Collections;
import java.util.List;

/**
 * The drama sources (CSJ content SDK, the app's own CDP catalogue, Kuaishou, mixed) and the
 * membership levels, with the lookups from the values the server sends.
 */
public class SourceTypes {

    /**
     * 剧源：type 是存库和接口 "source" 参数的编号，code 是接口 "dramasSource" 里的代码
     */
    public enum SourceTypeEnum {
        DRAMA_DEFAULT(0, "default"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_CDP(2, "cdp"),
        DRAMA_KS(3, "ks"),
        MIX(4, "mix"),
        ALL(5, "all"),
        /**
         * fromCode skips this value, so it can be reached only through the number lookups.
         */
        UNDEFINE(-1, "");

        private final int type;

        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            // ALL gives "5", the form HistoryFragment sends as its "source" parameter.
            return String.valueOf(type);
        }

        public String getCode() {
            return code;
        }

        /**
         * 查询记录时匹配的剧源编号；混合、全部与默认不限剧源，返回 null
         */
        public List<Integer> getTypeArray() {
            // DRAMA_KS gives [3]. DEFAULT, MIX, ALL and UNDEFINE all fall through to null.
            if (this == DRAMA_CSJ || this == DRAMA_CDP || this == DRAMA_KS) {
                return Collections.singletonList(type);
            }
            return null;
        }

        /**
         * 某剧源编号的记录是否属于本剧源；混合、全部与默认不限剧源
         */
        public boolean match(int sourceType) {
            List<Integer> types = getTypeArray();
            // DRAMA_CSJ.match(1) is true and match(2) is false. MIX and UNDEFINE accept every
            // number because their list is null.
            return types == null || types.contains(sourceType);
        }
    }

    /**
     * 会员等级：type 是接口里的等级编号，day 是时长（天）
     */
    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", 1),
        WEEK(1, "周卡会员", 7),
        MONTH(2, "月卡会员", 30),
        QUARTER(3, "季卡会员", 90),
        YEAR(4, "年卡会员", 365),
        /**
         * Lasts 1 day like TRAIL but has its own type, 5.
         */
        DAY_MULTI(5, "天卡会员", 1);

        private final int type;

        private final String desc;

        private final long day;

        MembershipLevelEnum(int type, String desc, long day) {
            this.type = type;
            this.desc = desc;
            this.day = day;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public long getDay() {
            return day;
        }

        /**
         * 等级的标价文字；等级本身不带标价，为空
         */
        public String getMoney() {
            return "";
        }

        /**
         * 未知编号按体验会员处理
         */
        public static MembershipLevelEnum fromType(int type) {
            // Types are distinct, so at most one level matches; -1 or 9 return TRAIL.
            for (MembershipLevelEnum level : values()) {
                if (level.type == type) {
                    return level;
                }
            }
            return TRAIL;
        }
    }

    /**
     * 按编号取剧源，未知编号为 UNDEFINE
     */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            if (source.type == type) {
                return source;
            }
        }
        return SourceTypeEnum.UNDEFINE;
    }

    /**
     * Same result as fromType for every input.
     */
    public static SourceTypeEnum fromId(int id) {
        return fromType(id);
    }

    /**
     * Same result as fromType for every input.
     */
    public static SourceTypeEnum fromValue(int value) {
        return fromType(value);
    }

    /**
     * 按代码取剧源，无法识别时为 null
     */
    public static SourceTypeEnum fromCode(String code) {
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            // Case is ignored, so "CSJ" and "csj" both give DRAMA_CSJ. A null code never matches,
            // because equalsIgnoreCase(null) is false, so the method returns null.
            if (source != SourceTypeEnum.UNDEFINE && source.code.equalsIgnoreCase(code)) {
                return source;
            }
        }
        return null;
    }
}
