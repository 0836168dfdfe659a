// Stand-in for the Zendesk SDK's screen configuration (the SDK is not served): the tags a support request is sent with.
package zendesk.commonui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class UiConfig implements Serializable {

    private final List<String> mTags;

    public UiConfig(String... tags) {
        mTags = Arrays.asList(tags);
    }

    public List<String> getTags() {
        return mTags;
    }
}
