/*
 * Serves as the base class for screens, holding behaviour that has nothing to do with the business
 * logic. Each instance is pushed onto the ActivityManager stack in onCreate and popped in
 * onDestroy, and the process ends once that stack is empty. The class provides a loading spinner
 * that blocks touch input and can be dismissed with back. It also runs the scan-permission flow:
 * askForJianWeiPermission checks or requests permissions, then onRequestPermissionsResult with
 * request code 2 handles the answer, and startScanActivity checks GPS before opening
 * ScanYunMaActivity. A "jianWeiAsked" flag in SharedPreferences separates "never asked" from
 * "don't ask again".
 */
package com.fenrivia.cable.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenrivia.cable.activity.ScanYunMaActivity;
import com.fenrivia.cable.app.ActivityManager;
import com.fenrivia.cable.constant.AppInfo;
import com.fenrivia.cable.constant.ScreenInfo;

/**
 * 这个类中主要定义一些和业务无关的功能，以便派生类继承
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Set to this in onCreate, so toast and the scan intent must only be used after super.onCreate
     * has run.
     */
    protected Activity mCurrentActivity;
    //一个全局的 data-转换类，所有地方都用这一个进行数据转换，减少数据转换对象的创建，优化性能
    protected static final Gson mGson = new Gson();

    /**
     * Created lazily on the first isShowLoading call and null until then, which onBackPressed
     * checks for.
     */
    private ProgressBar mPb; //加载进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentActivity = this;
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //将新加载的activity入栈管理
        ActivityManager.getActivityManager().pushActivity(BaseActivity.this);
    }

    //因为派生类排列结构布局不一样，所以在基类只提取通用功能
    //显示或隐藏加载进度条：首次调用时创建 ProgressBar 并添加到当前布局上，
    //显示时屏蔽窗口触摸，隐藏时恢复触摸
    protected void isShowLoading(boolean isShow) {
        if (mPb == null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The top margin is a quarter of the screen height, e.g. 1920 >> 2 = 480 px. This
            // relies on MyApp having filled ScreenInfo beforehand.
            layoutParams.setMargins(0, ScreenInfo.HEIGHT >> 2, 0, 0);
            mPb = new ProgressBar(this);
            mPb.setLayoutParams(layoutParams);

            FrameLayout content = findViewById(android.R.id.content);
            // Inserting at index childCount makes the spinner the last child, so it draws above
            // the screen's own layout.
            content.addView(mPb, content.getChildCount());
        }
        if (isShow) {
            // While this flag is set the window ignores all touches, but key events such as back
            // still arrive, which is what onBackPressed uses to recover.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        mPb.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back during loading only hides the spinner and restores touch; a second back press then
        // goes through to the normal behaviour.
        if (mPb != null && mPb.getVisibility() == View.VISIBLE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mPb.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 弹出 Toast 通知
     *
     * @param msg
     */
    protected void toast(String msg) {
        Toast.makeText(mCurrentActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检查扫码所需的权限
     */
    protected void askForJianWeiPermission() {
        // All three permissions must be granted before scanning starts.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        boolean allowAll = true, statusNeverAsk = false;
        //从未申请过的权限也不需显示说明，只有申请过后仍不需显示才是被禁止再次询问
        SharedPreferences permissionPrefs = getSharedPreferences("permission", MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allowAll = false;
                    // Example: on the first call the flag is false, so a missing rationale is read
                    // as "never asked". After one request the flag is true, and a missing
                    // rationale then means the user chose not to be asked again.
                    if (permissionPrefs.getBoolean("jianWeiAsked", false) && !shouldShowRequestPermissionRationale(permission)) {
                        statusNeverAsk = true;
                    }
                }
            }

            if (allowAll) {
                startScanActivity();
            } else {
                // Request code 2 is matched in onRequestPermissionsResult. The request is still
                // sent when statusNeverAsk is true, in which case the settings dialog is shown as
                // well.
                requestPermissions(permissions, 2);
                permissionPrefs.edit().putBoolean("jianWeiAsked", true).apply();
                if (statusNeverAsk) {
                    showAlert();
                }
            }
        } else {
            // Below API 23 permissions are granted at install time, so scanning starts directly.
            startScanActivity();
        }
    }

    /**
     * 启动扫码页面
     */
    private void startScanActivity() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Scanning also needs the GPS provider switched on; without it the user only gets a toast.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            toast("如需扫描信息，请开启GPS功能");
        } else {
            startActivity(new Intent(mCurrentActivity, ScanYunMaActivity.class));
        }
    }

    /**
     * 权限显式界面
     */
    private void showAlert() {
        // The button labelled "取消" has no listener and just closes the dialog; "设置" opens this
        // app's system settings page.
        new AlertDialog.Builder(this).setTitle("权限申请").setMessage("请打开相关权限").setPositiveButton("取消", null).setNegativeButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", AppInfo.pakageName, null));
                startActivity(intent);
                // The current screen is closed after the settings page is opened.
                finish();
            }
        }).show();
    }

    /**
     * 权限请求监测回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                boolean allowAll = grantResults.length > 0; //请求被打断时结果为空
                // A single denied permission is enough to fail the whole set.
                for (int p : grantResults) {
                    if (p != PackageManager.PERMISSION_GRANTED) {
                        allowAll = false;
                        break;
                    }
                }
                if (allowAll) {
                    startScanActivity(); //启用扫描
                } else {
                    Toast.makeText(this, "请开启相关权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 隐藏输入框面板
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet, and in that
        // case there is nothing to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The activity is popped before the emptiness check, so destroying the last tracked screen
        // ends the process.
        ActivityManager.getActivityManager().popActivity(BaseActivity.this);
        super.onDestroy();
        if (ActivityManager.getActivityManager().isActivityStackEmpty()) { //如果界面管理器的栈是空的，就把应用注销退出
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

}
