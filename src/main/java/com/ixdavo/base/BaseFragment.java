/*
 * Base class for data-bound fragments that follows BaseActivity, except that the view is built
 * once and cached in mView. Later onCreateView calls return the same root without inflating again.
 * The first onCreateView inflates the binding, creates and injects the view model, then runs
 * initData and initObservable; initView waits for the first onResume. The view model's UI-change
 * event is registered with the host only when the host is a BaseActivity. The toast and loading
 * helpers forward to the view model instead of showing anything themselves.
 */
package com.ixdavo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdavo.base.impl.IBaseView;
import com.ixdavo.compoment.bus.LiveBus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description：Fragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView, HasDefaultViewModelProviderFactory, View.OnClickListener {

    private static final String TAG = "BaseFragment";
    private static final String SET_VIEW_MODEL_METHOD_NAME = "setViewModel";

    protected V binding;
    protected VM viewModel;
    /**
     * Cached root: once set, onCreateView returns it on every later call, so binding, view-model
     * setup and the init hooks run once per fragment instance.
     */
    public View mView;
    /**
     * Cleared on the first onResume, so initView runs once per fragment instance.
     */
    private boolean isFirstLoad = true;
    protected LiveBus liveBus;

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the host activity's Application, so getActivity must be non-null; this holds only
        // while the fragment is attached.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this.getActivity().getApplication());
    }

    //  获取到ViewModel的类
    private Class getViewModelClass() {
        //getGenericSuperclass()获得带有泛型的父类
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
            // Unlike BaseActivity, this takes the second type argument by position. For example,
            // BaseFragment<FragmentHomeBinding, HomeViewModel> yields HomeViewModel; the direct
            // subclass must declare both arguments as concrete classes.
            Class cls = (Class) typeArguments[1];
            return cls;
        }
        return BaseViewModel.class;
    }

    public <T extends ViewModel> T createViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment rather than the activity, so the fragment gets its own
        // view-model instance.
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    public void initData() {
        // Subclasses that override initData must call super, or liveBus stays null.
        liveBus = LiveBus.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (mView == null) {
            int layoutId = initContentView(inflater, container, savedInstanceState);
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            mView = binding.getRoot();
            initViewDataBinding();
            // initData runs before initObservable, and initView is deferred to onResume.
            initData();
            initObservable();
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens only in onDestroy, not in onDestroyView, because the cached view and
        // its binding are reused when the view is requested again.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            initView();
        }
        if (requireActivity() instanceof BaseActivity) {
            // Registers with the host activity, the same target BaseActivity uses in its own
            // onResume; this fragment's onPause unregisters it.
            viewModel.getUiChangeEvent().register((BaseActivity) requireActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (requireActivity() instanceof BaseActivity) {
            viewModel.getUiChangeEvent().unregister();
        }
    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding() {
        Class modelClass = providerViewModel();
        modelClass = modelClass == null?getViewModelClass():modelClass;
        //创建ViewModel
        viewModel = (VM) createViewModel(modelClass);
        //关联ViewModel
        setViewModel(binding, viewModel);

        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 设置ViewModel
     * @param binding dataBinding
     * @param viewModel viewModel继承BaseViewModel
     * @param <VDB> dataBinding
     * @param <CVM> viewModel
     */
    protected <VDB extends ViewDataBinding, CVM extends BaseViewModel> void setViewModel(VDB binding, CVM viewModel) {
        // Same reflective injection as BaseActivity: every setViewModel method on the concrete
        // binding class is called, and failures are printed and swallowed.
        try {
            Method[] methods = binding.getClass().getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if (SET_VIEW_MODEL_METHOD_NAME.equals(methods[i].getName())) { //查找到setViewModel方法
                    methods[i].invoke(binding, viewModel); //触发该方法
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void showToast(String msg) {
        // Delegates to the view model rather than to the host activity; the loading helpers below
        // do the same.
        viewModel.showToast(msg);
    }

    //=============加载对话框==========
    public void showLoading() {
        viewModel.showLoading();
    }
    public void showLoading(boolean cancelable) {
        viewModel.showLoading(cancelable);
    }
    public void showLoading(String loadText) {
        viewModel.showLoading(loadText);
    }
    public void showLoading(String loadText, boolean cancelable) {
        viewModel.showLoading(loadText, cancelable);
    }
    public void hideLoading() {
        viewModel.hideLoading();
    }

    /**
     * Override to name the view-model class explicitly; null falls back to the second generic
     * argument.
     */
    protected Class providerViewModel(){
        return null;
    }

    //=========IBaseView==========
    @Override
    public void initObservable() {

    }

    @Override
    public void onClick(View v) {

    }
}
