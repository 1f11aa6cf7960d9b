// Stand-in for Tencent's VOD player SDK (com.tencent.rtmp.TXVodPlayConfig): the player settings (cache
// folder and size); the stand-in player keeps no cache.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int count) {
    }
}
