/*
 * Conversions between dp and px plus a pass-through to a JsEngine, all static on a nested
 * companion.
 */
package app.ui.webview.tasks

import android.content.Context
import android.util.TypedValue
import core.js.JsEngine

class WebViewTasks {

    class ScriptEvaluator {

        companion object {

            /**
             * 16 dp at density 2.0 gives 32 px; any fraction is truncated, not rounded.
             */
            fun dpToPx(dp: Int, context: Context): Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(),
                    context.resources.displayMetrics
                ).toInt()

            /**
             * 33 px at density 2.0 gives 16 dp, again truncated.
             */
            fun toDp(px: Int, context: Context): Int =
                (px / context.resources.displayMetrics.density).toInt()

            fun evaluate(jsEngine: JsEngine, script: String) = jsEngine.evaluate(script)
        }
    }
}
