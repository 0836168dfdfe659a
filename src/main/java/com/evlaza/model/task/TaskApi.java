/*
 * Declares the HTTP endpoints for the task features: daily sign-in, check-in info, the daily and
 * novice task lists with their reward claims, task banners, a count of unreceived tasks and a
 * share report. Each method returns an RxJava Observable that Retrofit builds from the annotated
 * method. The request is sent when the Observable is subscribed.
 */
package com.evlaza.model.task;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.task.types.CheckInInfo;
import com.evlaza.model.task.types.SignInSuccess;
import com.evlaza.model.task.types.Task;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaskApi {

  @POST("/tasks/sign_in")
  Observable<SignInSuccess> signIn();

  @GET("/tasks/check_in")
  Observable<CheckInInfo> getCheckInInfo();

  @GET("/tasks/daily")
  Observable<List<Task>> getDailyTaskList();

  /**
   * taskId fills the task_id path segment as decimal text, so 12 requests /tasks/daily/12/reward.
   * The response is the claimed task.
   */
  @POST("/tasks/daily/{task_id}/reward")
  Observable<Task> getDailyTaskReward(@Path("task_id") int taskId);

  @GET("/tasks/novice")
  Observable<List<Task>> getNoviceTaskList();

  @POST("/tasks/novice/{task_id}/reward")
  Observable<Task> obtainNoviceReward(@Path("task_id") int taskId);

  @GET("/tasks/banners")
  Observable<ActivityBanner> getTaskBanners();

  @GET("/tasks/unreceived/count")
  Observable<CountResult> getUnreceiveTasks();

  @POST("/tasks/share_success")
  Observable<BooleanResult> shareSuccess();
}
