// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.CpuLpFontSize): font size of the content
// (CPU) pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
