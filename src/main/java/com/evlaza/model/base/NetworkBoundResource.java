package com.evlaza.model.base;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.evlaza.common.support.callback.ErrorConsumer;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Emits Resource states: loading first, then cached or refreshed data. Subclasses supply the
 * database load, the fetch decision, the network call and the save.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

  private Subject<Resource<ResultType>> mSubject = BehaviorSubject.<Resource<ResultType>>create().toSerialized();

  private CompositeDisposable mCompositeDisposable;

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
    mCompositeDisposable = new CompositeDisposable();
    mForceRefresh = forceRefresh;
  }

  private void loadData() {

    // Each load starts with a loading state that carries no data.
    mSubject.onNext(Resource.loading(null));

    mCompositeDisposable.add(loadFromDb()
        .subscribeOn(Schedulers.io())
        .subscribe(localData -> {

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
        }, throwable -> {
          Timber.e(throwable, "NetworkBoundResource load from db error");
          mSubject.onNext(Resource.error(throwable, null));
        }));
  }

  private void fetchFromNetwork(final ResultType localData) {
    // The network result is only saved, never emitted here. Subscribers see it only if loadFromDb
    // emits again after saveCallResult.
    mCompositeDisposable.add(createCall().doOnNext(this::saveCallResult)
        .subscribe(ErrorConsumer.empty(), throwable -> {
          Timber.e(throwable, "NetworkBoundResource fetch from network");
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
  public abstract Flowable<ResultType> loadFromDb();

  /**
   * Called to create the API call.
   */
  @WorkerThread
  public abstract Flowable<RequestType> createCall();

  @MainThread
  public Observable<Resource<ResultType>> getAsObservable() {
    // loadData runs from the callback given s. The cleanup callback disposes every pending load
    // and fetch and keeps the container for a later subscription.
    return mSubject.hide()
        .doOnSubscribe(s -> loadData())
        .doOnDispose(() -> mCompositeDisposable.clear());
  }
}
