// Stand-in for the Zendesk Support SDK's help centre (the SDK is not served): a plain screen that shows the article categories and request tags it was opened with.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import zendesk.commonui.UiConfig;

public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only a text of the category IDs and tags it was given, where the Zendesk help
        // centre loads and lists the articles of those categories.
        TextView text = new TextView(this);
        text.setText("Help Center\ncategories: " + Arrays.toString(getIntent().getLongArrayExtra("category_ids"))
                + "\ntags: " + getIntent().getStringArrayListExtra("tags"));
        setContentView(text);
    }

    public static class Builder {

        private long[] mCategoryIds = new long[0];

        public Builder withArticlesForCategoryIds(long... categoryIds) {
            mCategoryIds = categoryIds;
            return this;
        }

        public Intent intent(Context context, UiConfig... configs) {
            ArrayList<String> tags = new ArrayList<>();
            for (UiConfig config : configs) {
                tags.addAll(config.getTags());
            }
            return new Intent(context, HelpCenterActivity.class)
                    .putExtra("category_ids", mCategoryIds)
                    .putStringArrayListExtra("tags", tags);
        }
    }
}
