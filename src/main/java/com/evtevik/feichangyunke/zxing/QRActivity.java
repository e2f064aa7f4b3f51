package com.evtevik.feichangyunke.zxing;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码界面（zxing-android-embedded），方向不锁定；结果由 IntentIntegrator.parseActivityResult 读取
 */
public class QRActivity extends CaptureActivity {
}
