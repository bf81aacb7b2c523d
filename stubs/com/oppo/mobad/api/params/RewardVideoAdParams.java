// Stand-in for OPPO's ad SDK: the rewarded video's load parameters. There is no ad server here, so
// a fetch never times out and the timeout is not kept.
package com.oppo.mobad.api.params;

public class RewardVideoAdParams {

    public static class Builder {

        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
