package app.drama.member.ui;

import android.text.TextUtils;

import java.util.List;

/**
 * The membership payment records (pay/pay-records), one page at a time.
 */
public class ChargeRecords {

    public static class ChargeRecordPage {
        /**
         * One page of records; isLast tells whether to ask for more.
         */
        public List<ChargeRecord> records;
        /** No page after this one. */
        public boolean isLast;
    }

    public static class ChargeRecord {
        /** Order number. */
        public long id;
        public String goodsName;
        /**
         * Kept as a double, so sums of amounts can pick up rounding.
         */
        public double amount;
        /** Server time, date and time split by "T". */
        public String payTime;
        /** The order's state as the server words it (refunded, ...); empty for a plain payment. */
        public String statusText;

        /**
         * Hidden when statusText is null or empty, that is, for a plain payment.
         */
        public boolean isHidden() {
            return TextUtils.isEmpty(statusText);
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
