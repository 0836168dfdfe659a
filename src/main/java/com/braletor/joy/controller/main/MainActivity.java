package com.braletor.joy.controller.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/main/activity")
public class MainActivity extends BaseActivity {
}
