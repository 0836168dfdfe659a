/*
 * Fragment that lists regions from the injected LocationRepository and drills into them on tap.
 * Each level is loaded on the io scheduler and handed to LocationAdapter on the main thread. When
 * a parent is given, it is shown as a selected row above its children. Tapping that selected row
 * reloads the top level, tapping a region with children loads its children, and tapping a
 * childless region does nothing here. Pending loads are disposed when the view is destroyed.
 */
package com.braletor.joy.widget.location;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.databinding.FragmentLocationSelectBinding;
import com.braletor.joy.widget.location.adapters.LocationAdapter;
import com.braletor.joy.widget.location.adapters.LocationClickListener;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Picks a region: the top regions first; a region with children lists them under it, and tapping
 * the selected region goes back to the top.
 */
@Route(path = "/location_select/fragment")
public class LocationSelectFragment extends Fragment implements LocationClickListener {

    @Inject
    LocationRepository mLocationRepository;

    /**
     * Holds the load subscriptions, so results that arrive after the view is gone are dropped.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LocationAdapter mAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so mLocationRepository is set before onCreateView
        // starts the first load.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLocationSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_select, container, false);
        RecyclerView list = binding.getRoot().findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new LocationAdapter(this);
        list.setAdapter(mAdapter);
        // Null loads the top level, which is queried with an empty parent code.
        showChildren(null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear disposes in-flight loads, so their callbacks do not reach mAdapter after the view
        // is gone. Unlike dispose, it lets the same container take new loads if the view is
        // created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    private void showChildren(Location parent) {
        // The parent's code is the query key. Each result replaces all rows in the adapter. An
        // error goes to ErrorConsumer.DEFAULT, and the current rows stay as they were.
        mDisposables.add(mLocationRepository.findChildLocations(parent == null ? "" : parent.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(children -> mAdapter.showLocations(parent, children), ErrorConsumer.DEFAULT));
    }

    @Override
    public void onLocationClick(Location location) {
        // The selected row is a SelectedLocation copy, so tapping it returns to the top level
        // instead of loading the same region again.
        if (LocationAdapter.isSelected(location)) {
            showChildren(null);
        } else if (location.hasChildren()) {
            showChildren(location);
        }
    }
}
