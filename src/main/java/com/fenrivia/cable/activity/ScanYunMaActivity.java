package com.fenrivia.cable.activity;

import com.fenrivia.cable.base.BaseActivity;

/**
 * 扫码页面
 */
public class ScanYunMaActivity extends BaseActivity {
}
