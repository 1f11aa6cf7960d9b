// Stand-in for ByteDance's APM Insight crash SDK (com.apm.insight.CrashType): the kind of crash a
// report is about.
package com.apm.insight;

public enum CrashType {
    JAVA, NATIVE, ANR, DART, CUSTOM_JAVA
}
