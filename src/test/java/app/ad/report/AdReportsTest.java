package app.ad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.loader.ReportEventLoaderImpl;
import ad.reward.model.AdEventReporter;
import server.AdRoutes;
import server.WithAppServer;

/**
 * The ad side's reports: the host's event reports (its report loader) go to the log service under
 * their key with their fields, and the ad networks' event reporter sends each method once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdReportsTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    @Test
    public void theHostsEventReportsReachTheLogServiceUnderTheirKey() throws Exception {
        // The short form takes the source, the app id, the key and the value; the long form adds a
        // target package first and a custom value last.
        ReportEventLoaderImpl reports = new ReportEventLoaderImpl();
        reports.reportEvent("csj", "com.finedrama.viewsprite", "install_start", "1");
        reports.reportEvent("com.other.app", "gdt", "com.finedrama.viewsprite", "install_end", "2", "custom");
        // The await below reads this list again, so it fills as the logs arrive.
        List<JsonObject> logs = AdRoutes.logs(server);
        await(() -> logs.size() == 2);
        // Each log's path is its key, then the app id (the parts between are hidden).
        Map<String, JsonObject> byKey = logs.stream().collect(Collectors.toMap(
                log -> log.get("log").getAsString().startsWith("install_start") ? "start" : "end", log -> log));
        JsonObject start = byKey.get("start");
        assertEquals("csj 1", start.get("adSource").getAsString() + " " + start.get("value").getAsString());
        // Without a custom value, the field is left out of the log entirely.
        assertFalse(start.has("cusValue"));
        JsonObject end = byKey.get("end");
        assertEquals("com.other.app gdt 2 custom", end.get("targetPkg").getAsString() + " " + end.get("adSource").getAsString()
                + " " + end.get("value").getAsString() + " " + end.get("cusValue").getAsString());
    }

    @Test
    public void anAdEventIsReportedOnceForItsMethodAcrossTheReportersCopies() throws Exception {
        AdEventReporter show = AdEventReporter.create().className("SplashAd").codeId("887").methodName("onAdShow");
        show.report();
        // A clone shares the record of methods already reported, so this second onAdShow sends
        // nothing.
        show.clone().report();
        AdEventReporter click = show.clone().methodName("onAdClicked");
        click.report();
        // A repeated click report on the same reporter sends nothing more: two requests in all.
        click.report();
        await(() -> adRequests().size() == 2);
        // The pause lets any late duplicate arrive before the count is checked.
        Thread.sleep(300);
        assertEquals(List.of("ad/", "ad/"), adRequests());

        // A reporter without its method list reports nothing, and its caller goes on.
        AdEventReporter.create().methodName("onAdShow").methodList(null).report();
        AdEventReporter.create().methodName("onAdClose").report();
        await(() -> adRequests().size() == 3);
        Thread.sleep(300);
        // Only the onAdClose report was added.
        assertEquals(3, adRequests().size());
    }
}
