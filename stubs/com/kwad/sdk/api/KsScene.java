// Stand-in for the Kuaishou (Kwai) ad SDK: com.kwad.sdk.api.KsScene, the request scene (placement id).
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
