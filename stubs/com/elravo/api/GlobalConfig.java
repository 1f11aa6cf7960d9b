// Stand-in for the Noah ad SDK: GlobalConfig and its builder.
package com.elravo.api;

public class GlobalConfig {
    private GlobalConfig() {
    }

    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
