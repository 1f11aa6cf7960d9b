/*
 * Forwards each statistics event, with its name and JSON params, to SensorsDataHelper.trackEvent2.
 */
package ad.loader;

import org.json.JSONObject;

import strings.StringDecoder;

import ads.SensorsDataHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader  {

    @Override
    public void send(String eventName, JSONObject params) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        String s = StringDecoder.decode(new byte[]{},new byte[]{}) + eventName + (params == null ? "" : StringDecoder.decode(new byte[]{},new byte[]{}) + params.toString());
        float nowFromServer = StatisticsLoaderImpl.getNowFromServer(-238876669, 0.0543868536328429d);
        // The event name and params reach the helper as given, including a null params object.
        SensorsDataHelper.trackEvent2(eventName, params);
    }
    public static void recordSample(float f, boolean z, int i, long l) {}
    public static float getNowFromServer(int bit, double stype) {return 0.5612293f;}
}
