/*
 * Base class for data-bound screens, typed by a binding class and a view-model class. onCreate
 * runs a fixed order: window decoration before super.onCreate, then the layout shell, child
 * inflation, binding, and view-model creation and injection. After that come the subclass hooks
 * initData, initView and initObservable, in that order. The view model's UI-change event is bound
 * to this activity only between onResume and onPause. The class also keeps one lazily created
 * loading dialog, plus helpers for the title bar, system bars and full screen.
 */
package com.ixdavo.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdavo.base.impl.IBaseView;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.hook.ActivityHook;
import com.ixdavo.permission.PermissionActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.StatusBarUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.utils.immersive.Immerse;
import com.ixdavo.widget.loading.LoadingDialog;
import com.ixdavo.widget.titlebar.TitleBar;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description：Activity基类
 */

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends PermissionActivity implements IBaseView, HasDefaultViewModelProviderFactory, View.OnClickListener {

    /**
     * This name is looked up by reflection on the generated binding class; a layout variable named
     * viewModel produces a setter with this name.
     */
    private static final String SET_VIEW_MODEL_METHOD_NAME = "setViewModel";
    /**
     * The single dialog shared by all showLoading overloads; it is null when no dialog is open.
     */
    private LoadingDialog loadingDialog; //加载对话框

    protected V binding;
    protected VM viewModel;
    protected LiveBus liveBus;
    /**
     * 内容容器
     */
    protected FrameLayout container;
    /**
     * 带标题布局
     */
    protected LinearLayout layoutBase;
    /**
     * 标题栏视图
     */
    protected TitleBar titleBar;
    /**
     * 恒高视图
     */
    protected View linearView;

    /**
     * Called before super.onCreate so the orientation and bar colours are applied before any
     * content is set.
     */
    protected void setDecorView(){
        ActivityHook.hookOrientation(this);
        setDefaultStatusBarColor();
        setDefaultNavigationBarColor();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies the factory used by ViewModelProvider(this) in createViewModel, so
        // AndroidViewModel subclasses receive the Application.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication());
    }

    //  获取到ViewModel的类
    private Class getViewModelClass() {
        //getGenericSuperclass()获得带有泛型的父类
        Type type = getClass().getGenericSuperclass();
        // Only the direct superclass is examined. A subclass of an intermediate class that does
        // not itself declare the type arguments sees a non-parameterised superclass and falls back
        // to BaseViewModel.
        if (type instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < typeArguments.length; i++) {
                // Each type argument must be a concrete class for this cast to hold.
                Class cls = (Class) typeArguments[i];
                // Returns the first argument whose simple name contains ViewModel. For example,
                // with BaseActivity<ActivityMainBinding, MainViewModel> the binding name fails the
                // test and MainViewModel is returned.
                if(cls.getSimpleName().contains("ViewModel")){
                    return cls;
                }
            }
        }
        // Reached when no argument's name matches, or when the superclass is not parameterised.
        return BaseViewModel.class;
    }

    public <T extends ViewModel> T createViewModel(@NonNull Class<T> modelClass) {
        // The provider is scoped to this activity's ViewModelStore, so a given class yields the
        // same instance across configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * Time of the last accepted call to doubleClick; starting at 0 makes the first call pass.
     */
    private long lastTime = 0;
    /**
     * Returns true and records the current time when more than delay ms have passed since the last
     * accepted call. With delay 500, calls at 1000, 1300 and 1600 return true, false, true:
     * 1300-1000=300 fails, and 1600-1000=600 passes.
     */
    public boolean doubleClick(long delay) {
        long nowTime = System.currentTimeMillis();
        if ( (nowTime - lastTime) > delay) {
            lastTime = nowTime;
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setDecorView();
        super.onCreate(savedInstanceState);
        // The entry transition is applied right after super.onCreate; finish applies the matching
        // exit transition under the same flag.
        if (isOpenWithAnim()) {
            overridePendingTransition(R.anim.left_in,R.anim.left_out);
        }
        liveBus = LiveBus.getInstance();
        // Must complete before the init hooks below, which can then rely on binding, container and
        // viewModel being set.
        initViewDataBinding(savedInstanceState);
        initData();
        initView();
        initObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // viewModel is always set here, because initViewDataBinding assigns it during onCreate.
        viewModel.getUiChangeEvent().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loading dialog is dismissed when the activity leaves the foreground, before the
        // event is detached.
        hideLoading();
        viewModel.getUiChangeEvent().unregister();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must follow super.finish to replace the closing animation.
        if (isOpenWithAnim()) {
            overridePendingTransition(R.anim.right_in,R.anim.right_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 是否默认打开新页面有动画
     *
     * @return boolean
     */
    protected boolean isOpenWithAnim() {
        return true;
    }

    /**
     * 是否带有标题栏
     */
    public abstract boolean hasTitleBar();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    public void setChildContentView(int layoutResID) {
        // Both shell layouts must contain layout_base and container_layout; the titled shell must
        // also contain linear_view and titleBar.
        if (hasTitleBar()) {
            setContentView(R.layout.activity_base_titlebar);
        } else {
            setContentView(R.layout.activity_base);
        }
        ((ViewGroup)findViewById(android.R.id.content)).setId(View.NO_ID);
        layoutBase = findViewById(R.id.layout_base);
        container = findViewById(R.id.container_layout);
        container.setId(android.R.id.content);
        // Inflated with the container as parent and attached, so the child root becomes the
        // container's last child, which initViewDataBinding binds.
        LayoutInflater.from(this).inflate(layoutResID, container);

        if (hasTitleBar()) {
            linearView = findViewById(R.id.linear_view);
            titleBar = findViewById(R.id.titleBar);
            PackageManager packageManager = getPackageManager();
            // The title stays null if the activity info is not found; loadLabel returns the
            // activity's label, or the application's label if the activity has none.
            String activityName = null;
            try {
                ActivityInfo activityInfo = packageManager.getActivityInfo(getComponentName(), 0);
                activityName = activityInfo.loadLabel(getPackageManager()).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            titleBar.setTitle(activityName);
            // A back item is added, and every navigation click routes to onBackPressed.
            TitleItem back = new TitleItem(R.id.back, R.mipmap.ic_back);
            titleBar.addNavigation(back);
            titleBar.setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        int layoutId = initContentView(savedInstanceState);
        setChildContentView(layoutId);
        // The child layout's root must be a data-binding layout for bind to return a usable
        // binding.
        binding = DataBindingUtil.bind(container.getChildAt(container.getChildCount() - 1));
        Class modelClass = providerViewModel();
        // A subclass can override providerViewModel to name the class; otherwise it is inferred
        // from the generic arguments.
        modelClass = modelClass == null?getViewModelClass():modelClass;
        //创建ViewModel
        viewModel = (VM) createViewModel(modelClass);
        //关联ViewModel
        setViewModel(binding, viewModel);

        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        // setLifecycleOwner lets LiveData bound in the layout update on its own; the observer
        // registration forwards this activity's lifecycle events to the view model.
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
        // Calls every declared method named setViewModel on the concrete binding class. If the
        // layout has no such variable nothing happens, and any reflection exception is printed and
        // swallowed.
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
     * 设置融合的视图高度
     * @param value dp
     */
    public void setLinearViewHeight(int value) {
        // Converts dp to pixels. linearView is assigned only for the titled shell, so this
        // requires hasTitleBar to be true.
        linearView.getLayoutParams().height = PixelUtils.dip2px(this,value);
    }

    /**
     * 显示titlebar
     */
    public void showTitle() {
        // titleBar and linearView are assigned only when hasTitleBar is true; showTitle and
        // hideTitle depend on that.
        titleBar.setVisibility(View.VISIBLE);
        linearView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏titlebar
     */
    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
        linearView.setVisibility(View.GONE);
    }

    /**
     * 隐藏虚拟按键
     */
    public void hideNavigation() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; SYSTEM_UI_FLAG_IMMERSIVE keeps it hidden until the user swipes
        // from the screen edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    /**
     * 默认设置虚拟按键底色
     */
    public void setDefaultNavigationBarColor() {
        getWindow().setNavigationBarColor(Color.WHITE);
    }

    /**
     * 设置虚拟按键底色
     */
    public void setNavigationBarColor(@ColorInt int color) {
        // The colour is applied only when the device reports a navigation bar.
        if (StatusBarUtils.hasNavBar(this)) {
            getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * 透明背景，黑色状态栏
     */
    public void setDefaultStatusBarColor() {
        // 0 is a fully transparent ARGB colour, passed with dark set to true.
        setStatusBarColor(0);
    }

    /**
     * 设置状态栏颜色(黑色状态栏)
     *
     * @param color 背景颜色
     */
    public void setStatusBarColor(@ColorInt int color) {
        setStatusBarColor(color, true);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 背景颜色
     */
    public void setStatusBarColor(@ColorInt int color, boolean dark) {
        if (dark) {
            Immerse.setStatusBarDarkMode(this, color);
        } else {
            Immerse.setStatusBarLightMode(this, color);
        }
    }

    public void setStatusBarFit(boolean value) {
        // true makes the shell's root pad itself for system windows such as the status bar.
        layoutBase.setFitsSystemWindows(value);
    }

    public void fullScreen(boolean enable) {
        if (enable) {
            // FLAG_FULLSCREEN hides the status bar, and FLAG_LAYOUT_NO_LIMITS lets the window
            // extend past screen decorations; the else branch removes the same two flags.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * A result Intent is always set, even when bundle is null, so the caller receives a non-null
     * data Intent.
     */
    public void finish(int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(resultCode, intent);
        finish();
    }

    public void showToast(String msg) {
        // Hides the keyboard from the focused view before showing the toast; getCurrentFocus may
        // return null.
        CommonUtils.hideKeyBoard(getCurrentFocus());
        Toast.showSafe(msg);
    }

    //=============加载对话框==========
    public void showLoading() {
        // Each shorter overload fills in defaults and delegates down the chain: empty text,
        // cancelable true, countTime 0, showCount false, no callback.
        showLoading("");
    }
    public void showLoading(boolean cancelable) {
        showLoading("", cancelable);
    }
    public void showLoading(String loadText) {
        showLoading(loadText,true);
    }
    public void showLoading(String loadText, boolean cancelable) {
        showLoading(loadText, cancelable,0);
    }
    public void showLoading(String loadText, boolean cancelable,long countTime) {
        showLoading(loadText, cancelable,countTime,false);
    }
    public void showLoading(String loadText, boolean cancelable,long countTime,boolean showCount) {
        showLoading(loadText, cancelable,countTime,showCount,null);
    }
    public void showLoading(String loadText, boolean cancelable,
                            long countTime,boolean showCount,
                            LoadingDialog.OnLoadingDialogCallback callback) {
        // cancelable takes effect only when the dialog is created; while a dialog exists, later
        // calls reuse it and ignore the flag.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,cancelable);
        }
        loadingDialog.setCountTime(countTime);
        // Countdown display and the tick callback are configured only when countTime is positive.
        if (countTime > 0) {
            loadingDialog.setShowCount(showCount);
            if (callback != null) {
                loadingDialog.setCallback(new LoadingDialog.OnLoadingDialogCallback() {
                    @Override
                    public void onCountTick(int count) {
                        callback.onCountTick(count);
                    }
                });
            }
        }
        // The listener clears the field only if it still refers to the dismissed dialog, so
        // dismissing an older dialog cannot discard a newer one.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }
            }
        });
        // show is skipped when the dialog is already visible; the text is updated after that in
        // either case.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setLoadText(loadText);
    }

    public void hideLoading() {
        // Posted to the UI thread so it can be called from background work; the field is set to
        // null even if the dialog was already hidden.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        });
    }

    /**
     * Override to return the view-model class when it cannot be inferred from the generic
     * arguments; null means infer it.
     */
    protected Class providerViewModel(){
        return null;
    }
    //========IBaseView============
    @Override
    public void initData() {

    }

    @Override
    public void initObservable() {

    }

    @Override
    public void onClick(View v) {

    }
}
