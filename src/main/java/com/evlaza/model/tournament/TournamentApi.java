/*
 * Declares the tournament endpoints: the user's own tournaments, the public ones, the
 * participation details of one tournament, and joining it. Joining returns the same participation
 * type as the detail query, so a caller can handle both results the same way.
 */
package com.evlaza.model.tournament;

import com.evlaza.model.tournament.types.TournamentDetail;
import com.evlaza.model.tournament.types.TournamentParticipateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TournamentApi {

  @GET("/tournaments/mine")
  Observable<List<TournamentDetail>> obtainTournamentList();

  @GET("/tournaments/public")
  Observable<List<TournamentDetail>> publicTournamentList();

  /**
   * Tournament ids are longs here, unlike the int task ids, and fill the path segment as decimal
   * text.
   */
  @GET("/tournaments/{tournament_id}/participation")
  Observable<TournamentParticipateInfo> getParticipateDetail(@Path("tournament_id") long tournamentId);

  @POST("/tournaments/{tournament_id}/join")
  Observable<TournamentParticipateInfo> joinTournament(@Path("tournament_id") long tournamentId);
}
