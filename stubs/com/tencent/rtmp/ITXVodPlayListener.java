// Stand-in for Tencent's VOD player SDK (com.tencent.rtmp.ITXVodPlayListener): the listener that
// TXVodPlayer tells of its play events (2013 prepared, 2004 begin, 2005 progress, 2006 end, 2007
// loading) and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
