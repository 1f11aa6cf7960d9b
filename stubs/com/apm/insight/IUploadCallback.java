// Stand-in for ByteDance's APM Insight crash SDK (com.apm.insight.IUploadCallback): told whether a crash
// report upload went through.
package com.apm.insight;

public interface IUploadCallback {
    void afterUpload(boolean success);
}
