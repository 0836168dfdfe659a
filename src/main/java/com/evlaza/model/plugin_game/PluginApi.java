package com.evlaza.model.plugin_game;

import com.evlaza.model.db.plugin.Plugin;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface PluginApi {

  @GET("/plugins")
  Observable<List<Plugin>> plugins();
}
