package adapter.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.kwad.sdk.api.BaseKSAd;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import taltevex.TalteVexHelper;

/**
 * The GDT (YLH) and Kuaishou adapters' bid reports from the slot's bidding result, as GroMore hands
 * the slot to them: a won GDT ad hears the winning and highest losing prices once, a lost one is
 * kept in the result, and a Kuaishou ad gets both prices through its setBidEcpm.
 */
public class BidReportTest {

    private final List<Map<String, Object>> notices = new ArrayList<>();
    /**
     * Records each map the bidding call hands the GDT ad.
     */
    private final IBidding gdtAd = notices::add;

    /** A Kuaishou ad object as its SDK declares it. */
    public static class KsAd implements BaseKSAd {
        /**
         * -1 marks a price that was never set.
         */
        long win = -1;
        long loss = -1;

        public void setBidEcpm(long bidEcpm, long highestLossPrice) {
            win = bidEcpm;
            loss = highestLossPrice;
        }
    }

    private static AdSlot slot(Map<String, Object> result) {
        return new AdSlot.Builder().setCodeId("gromore_feed")
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("biddingResult", result).build()).build();
    }

    @Test
    public void theWinnerHearsThePricesOnceTheLoserIsKeptAndKuaishouGetsItsEcpm() {
        Map<String, Object> result = new HashMap<>();
        // A price given as a string: 1280.9 is reported as 1280, cut rather than rounded.
        result.put("winBidding", "1280.9");
        // An int price passes through unchanged as 930.
        result.put("lossBidding", 930);
        BiddingHelper won = new BiddingHelper(slot(result));
        won.reportBidding(gdtAd, true);
        // Reported twice; the second call must add no notice.
        won.reportBidding(gdtAd, true);
        assertEquals(1, notices.size());
        assertEquals(1280, notices.get(0).get("expectCostPrice"));
        assertEquals(930, notices.get(0).get("highestLossPrice"));

        // A lost bid sends no notice, but the ad is stored in the result under "ylh_bidding".
        new BiddingHelper(slot(result)).reportBidding(gdtAd, false);
        assertSame(gdtAd, result.get("ylh_bidding"));
        assertEquals(1, notices.size());

        KsAd ksAd = new KsAd();
        TalteVexHelper ks = new TalteVexHelper(slot(result));
        ks.setKsAd(ksAd);
        // Both prices go to setBidEcpm, and the ad is stored in the result under "ks_ad".
        ks.reportBidEcpm(ksAd);
        assertEquals(1280, ksAd.win);
        assertEquals(930, ksAd.loss);
        assertSame(ksAd, result.get("ks_ad"));

        // a slot without a bidding result reports nothing
        new BiddingHelper(new AdSlot.Builder().setCodeId("gromore_feed").build()).reportBidding(gdtAd, true);
        assertEquals(1, notices.size());
    }
}
