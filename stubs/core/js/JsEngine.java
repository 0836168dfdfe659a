/*
 * Stand-in for the ad SDK's JavaScript engine and the core script it runs (neither is served).
 * It runs no script: it keeps the objects added as interfaces and answers as a core without ads
 * would, through those interfaces, as a page calls them: initialization succeeds with no
 * placements, a failed upgrade ends initialization with its error, and every ad shown has no offer.
 * A call to an interface that was not added fails on the listeners, as a script error would.
 */
package core.js;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsEngine {

    private static final int CORE_VERSION = 1;

    private final Map<String, Object> mInterfaces = new HashMap<>();

    private final List<JsEventListener> mListeners = new ArrayList<>();

    public void addInterface(Object object, String name) {
        mInterfaces.put(name, object);
    }

    public void addListener(JsEventListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(JsEventListener listener) {
        mListeners.remove(listener);
    }

    public void evaluate(String script) {
        if (script.contains("HYPRInitializationController.initialize(")) {
            call("HYPRInitListener", "initializationSuccessWithPlacements", "[]", CORE_VERSION);
        } else if (script.contains("HYPRInitializationController.javascriptUpgradeFailed(")) {
            call("HYPRInitListener", "initializationFailed", argument(script));
        } else if (script.contains("HYPRPresentationController.showAd(")) {
            call("HYPRPresentationListener", "showNoAd", "{}");
        }
    }

    public String buildOfferScript(String sdkConfig, String userId, String adType) {
        return "const HYPROfferController = new OfferController(" + sdkConfig + ", "
                + JSONObject.quote(userId) + ", " + JSONObject.quote(adType) + ");";
    }

    private void call(String name, String method, Object... arguments) {
        Object target = mInterfaces.get(name);
        if (target == null) {
            fail(name + " is not defined");
            return;
        }
        for (Method candidate : target.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    candidate.invoke(target, arguments);
                } catch (ReflectiveOperationException e) {
                    fail(e.toString());
                }
                return;
            }
        }
        fail(name + "." + method + " is not a function");
    }

    private void fail(String error) {
        for (JsEventListener listener : new ArrayList<>(mListeners)) {
            listener.fail(error);
        }
    }

    /** The one string literal that a call such as f("text") passes. */
    private static String argument(String script) {
        String literal = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        try {
            return new JSONArray("[" + literal + "]").getString(0);
        } catch (JSONException e) {
            return literal;
        }
    }
}
