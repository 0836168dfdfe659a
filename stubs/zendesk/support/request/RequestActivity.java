// Stand-in for the Zendesk Support SDK's request screen (the SDK is not served): its builder makes the configuration that carries the request tags.
package zendesk.support.request;

import zendesk.commonui.UiConfig;

public class RequestActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String[] mTags = new String[0];

        public Builder withTags(String... tags) {
            mTags = tags;
            return this;
        }

        public UiConfig config() {
            return new UiConfig(mTags);
        }
    }
}
