package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentTasksBinding;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.task.types.Task;

import io.reactivex.Observable;

/**
 * The daily and novice tasks; a tap on a task claims its reward, which the server grants once the
 * task is finished.
 */
public class TasksFragment extends BaseViewModelFragment<MainViewModel, FragmentTasksBinding> {

    private final TextItemAdapter<Task> mDailyTasks = new TextItemAdapter<>(this::text, null, task -> claim(mViewModel.getDailyTaskReward(task.id())));

    private final TextItemAdapter<Task> mNoviceTasks = new TextItemAdapter<>(this::text, null, task -> claim(mViewModel.getNoviceTaskReward(task.id())));

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tasks;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.recyclerView.setAdapter(new ConcatAdapter(mDailyTasks, mNoviceTasks));
        loadTasks();
    }

    private void loadTasks() {
        addDisposable(mViewModel.loadDailyTask().subscribe(mDailyTasks::setItems, ErrorConsumer.QUIET));
        addDisposable(mViewModel.loadWelfareCenter().subscribe(mNoviceTasks::setItems, ErrorConsumer.QUIET));
    }

    private CharSequence text(Task task) {
        return getString(R.string.task_item, task.title(), task.reward_amount(), task.reward_type(),
                getResources().getStringArray(R.array.task_status)[task.status()]);
    }

    private void claim(Observable<Task> reward) {
        addDisposable(reward.subscribe(task -> {
            loadTasks();
            mViewModel.taskUnread();
        }, ErrorConsumer.DEFAULT));
    }
}
