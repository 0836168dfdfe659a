/*
 * Gives Gson the full generic type used to deserialize a cached ActivityBanner.
 */
package com.braletor.joy.controller.match.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.common.types.ActivityBanner;

class ActivityBannerTypeToken extends TypeToken<ActivityBanner> {
}
