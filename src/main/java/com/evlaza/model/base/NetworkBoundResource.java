package com.evlaza.model.base;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.evlaza.common.util.rx.ErrorConsumer;

import f.a.a0.b_2;
import f.a.c0.f_2;
import f.a.j0.c_2;
import f.a.j0.e_2;
import f.a.o;

import i.a.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits Resource states: loading first, then cached or refreshed data. Subclasses supply the
 * database load, the fetch decision, the network call and the save.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

  private e_2<Resource<ResultType>> mSubject = c_2.<Resource<ResultType>>m().l();

  private b_2 mCompositeDisposable;

  private boolean mForceRefresh;

  /**
   * True only until the first database emission. Later emissions are passed on as success with no
   * fetch check.
   */
  private AtomicBoolean mLocalFirst = new AtomicBoolean(true);

  @MainThread
  public NetworkBoundResource() {
    this(false);
  }

  @MainThread
  public NetworkBoundResource(boolean forceRefresh) {
    mCompositeDisposable = new b_2();
    mForceRefresh = forceRefresh;
  }

  private void loadData() {

    // Each load starts with a loading state that carries no data.
    mSubject.onNext(Resource.loading(null));

    mCompositeDisposable.b(loadFromDb()
        .b(f.a.i0.b_2.b())
        .a((f_2<ResultType>) localData -> {

          // getAndSet lets exactly one emission take the first-emission branch.
          if (mLocalFirst.getAndSet(false)) { //first subscribe, load local cache first

            if (shouldFetch(localData)) {
              mSubject.onNext(Resource.loading(localData));
              fetchFromNetwork(localData);
            } else {

              // forceRefresh fetches even when shouldFetch judges the cache sufficient.
              if (mForceRefresh) {
                mSubject.onNext(Resource.loading(localData));
                fetchFromNetwork(localData);
              } else {
                mSubject.onNext(Resource.success(localData));
              }
            }
          } else {
            mSubject.onNext(Resource.success(localData));
          }
        }, (f_2<Throwable>) throwable -> {
          a_2.b(throwable, "NetworkBoundResource load from db error");
          mSubject.onNext(Resource.error(throwable, null));
        }));
  }

  private void fetchFromNetwork(final ResultType localData) {
    // The network result is only saved, never emitted here. Subscribers see it only if loadFromDb
    // emits again after saveCallResult.
    mCompositeDisposable.b(createCall().a((f_2<RequestType>) this::saveCallResult)
        .a(ErrorConsumer.consumer(), (f_2<Throwable>) throwable -> {
          a_2.b(throwable, "NetworkBoundResource fetch from network");
          // A network failure still carries the cached data, so it stays available alongside the
          // error.
          mSubject.onNext(Resource.error(throwable, localData));
        }));
  }

  /**
   * Called to save the result of the API response into the database.
   */
  @WorkerThread
  public abstract void saveCallResult(RequestType requestType);

  /**
   * Called with the data in the database to decide whether to fetch potentially updated data
   * from the network.
   */
  @WorkerThread
  public abstract boolean shouldFetch(ResultType data);

  /**
   * Called to get the cached data from the database.
   */
  @MainThread
  public abstract f.a.f_2<ResultType> loadFromDb();

  /**
   * Called to create the API call.
   */
  @WorkerThread
  public abstract f.a.f_2<RequestType> createCall();

  @MainThread
  public o<Resource<ResultType>> getAsObservable() {
    // loadData runs from the callback given s. The cleanup callback disposes every pending load
    // and fetch and drops the container.
    return mSubject.e()
        .c(s -> loadData())
        .a(() -> {
          mCompositeDisposable.dispose();
          mCompositeDisposable = null;
        });
  }
}
