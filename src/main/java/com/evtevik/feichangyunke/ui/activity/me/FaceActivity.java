/*
 * Lets the user keep up to five face photos, one per slot, and submit them as one list. On open it
 * loads the saved photos into the slots. Tapping an empty slot opens a single-image picker,
 * tapping a filled one previews it, and each slot's clear control resets it. A picked image is
 * shown at once, compressed with Luban and uploaded, and the returned server URL is stored for
 * that slot. The confirm button joins the five URLs in slot order and posts them, closing the
 * screen on success, with two five-element arrays indexed by slot number minus one carrying the
 * state.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.FaceImgEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FaceActivity extends BaseActivity {


    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;

    /**
     * Slot number "1" to "5" of the picker opened most recently. openRadio sets it and
     * onActivityResult reads it to choose which slot receives the picked image.
     */
    String type;

    /**
     * Per-slot path shown in the ImageView and used for preview. It holds a local file path right
     * after picking, or the server URL loaded in setData, and an empty or null entry means a tap
     * opens the picker.
     */
    String[] imgurl = new String[5];
    /**
     * Per-slot server URL that getImgUrl submits. It is filled from the upload response or the
     * loaded data, and stays null or empty until a photo for that slot is uploaded.
     */
    String[] upurl = new String[5];


    /**
     * The network, event and bundle hooks from the base class are empty, so connectivity changes,
     * pub events and launch extras have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_face;
    }

    /**
     * The loading dialog shown here is hidden by getInfo's callback on both success and error, so
     * the two calls must stay paired.
     */
    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("人脸识别照");
        topbar_right_text.setText("确定");
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.VISIBLE);
        showLoadingDialog("");
        getInfo();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    /**
     * Portrait is requested before super.onCreate. Any exception from that request is swallowed,
     * so the activity is still created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){

        }
        super.onCreate(savedInstanceState);

    }

    /**
     * One handler serves the confirm text, the five photo slots and the five clear controls. A
     * slot tap checks imgurl: if it is empty, the picker opens for that slot number, and if it is
     * filled, whatever path or URL it holds is previewed.
     */
    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_text,R.id.iv_1, R.id.iv_2, R.id.iv_3,
            R.id.iv_4, R.id.iv_5,R.id.iv_code_1,R.id.iv_code_2,R.id.iv_code_3,R.id.iv_code_4,R.id.iv_code_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                if(TextUtils.isEmpty(imgurl[0])){
                    openRadio("1");
                }else {
                    previewImg(imgurl[0]);
                }
                break;
            case R.id.iv_2:
                if(TextUtils.isEmpty(imgurl[1])){
                    openRadio("2");
                }else {
                    previewImg(imgurl[1]);
                }
                break;
            case R.id.iv_3:
                if(TextUtils.isEmpty(imgurl[2])){
                    openRadio("3");
                }else {
                    previewImg(imgurl[2]);
                }
                break;
            case R.id.iv_4:
                if(TextUtils.isEmpty(imgurl[3])){
                    openRadio("4");
                }else {
                    previewImg(imgurl[3]);
                }
                break;
            case R.id.iv_5:
                if(TextUtils.isEmpty(imgurl[4])){
                    openRadio("5");
                }else {
                    previewImg(imgurl[4]);
                }
                break;
            // Clearing resets both arrays and restores the placeholder icon. The slot can then be
            // picked again, and getImgUrl sends an empty field at that position.
            case R.id.iv_code_1:
                imgurl[0] = "";
                upurl[0] = "";
                iv1.setImageResource(R.mipmap.ic_face);
                break;
            case R.id.iv_code_2:
                imgurl[1] = "";
                upurl[1] = "";
                iv2.setImageResource(R.mipmap.ic_face);
                break;
            case R.id.iv_code_3:
                imgurl[2] = "";
                upurl[2] = "";
                iv3.setImageResource(R.mipmap.ic_face);
                break;
            case R.id.iv_code_4:
                imgurl[3] = "";
                upurl[3] = "";
                iv4.setImageResource(R.mipmap.ic_face);
                break;
            case R.id.iv_code_5:
                imgurl[4] = "";
                upurl[4] = "";
                iv5.setImageResource(R.mipmap.ic_face);
                break;
            // Submits whatever upurl holds at this moment, so a slot whose upload has not yet
            // returned goes out as an empty field.
            case com.cx.xxx.zdjy.R.id.topbar_right_text:
                String imgUrl = getImgUrl();
                showLoadingDialog("");
                updateInfo(imgUrl);
                break;
        }
    }

    /**
     * Stores the slot in type, then opens the ImageSelector gallery in single-select mode with a
     * camera option. Request code 256 is the value onActivityResult matches on.
     */
    private void openRadio(String s) {
        type = s;
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, 256); // 打开相册
    }

    /**
     * Opens the BGA preview screen for one image, which may be a local file or a remote URL. Empty
     * input returns without starting anything.
     */
    private void previewImg(String url) {
        if (TextUtils.isEmpty(url))
            return;

        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        BGAPhotoPickerPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext); // 上下文

        // 构建出启动预览图片的意图
        intentBuilder.previewPhotos(list) // 当前预览的图片路径集合
                .isFromTakePhoto(false); // 是否是拍完照后跳转过来

        startActivity(intentBuilder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 256 are handled, so a cancelled picker leaves the
        // slot unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                // With single select, only the first entry of "select_result" is used.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images == null) {
                    return;
                }
                // The image is stored in imgurl and shown straight from the local path. upurl for
                // the slot stays empty until upfile's upload succeeds.
                switch (type) {
                    case "1":
                        imgurl[0] = images.get(0);
                        Glide.with(mContext).load(imgurl[0]).into(iv1);
                        upfile(imgurl[0], "1");
                        break;
                    case "2":
                        imgurl[1] = images.get(0);
                        Glide.with(mContext).load(imgurl[1]).into(iv2);
                        upfile(imgurl[1], "2");
                        break;
                    case "3":
                        imgurl[2] = images.get(0);
                        Glide.with(mContext).load(imgurl[2]).into(iv3);
                        upfile(imgurl[2], "3");
                        break;
                    case "4":
                        imgurl[3] = images.get(0);
                        Glide.with(mContext).load(imgurl[3]).into(iv4);
                        upfile(imgurl[3], "4");
                        break;
                    case "5":
                        imgurl[4] = images.get(0);
                        Glide.with(mContext).load(imgurl[4]).into(iv5);
                        upfile(imgurl[4], "5");
                        break;
                }

            }
        }
    }

    /**
     * Compresses the picked image, uploads it, and stores the returned URL. The type parameter
     * shadows the field, so every callback here uses the slot passed in, even if another slot is
     * picked before this call finishes. The dialog is hidden in each of the three callbacks that
     * end the flow.
     */
    void upfile(String path, String type) {
        showLoadingDialog("上传中请稍后");

        File file = new File(path);

        Luban.with(this)
                .load(file)
                .ignoreBy(500)// 忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Keeps empty paths and GIFs out of compression; the extension check
                        // ignores case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        HttpParams params = new HttpParams();
                        // The compressed file is sent as the multipart form field "file".
                        params.put("file", file);
                        OkGoUtils.post("upfile", "http://apitest.example/api/upload", params, null, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                hideLoadingDialog();
                                CommEntry entry = JSonUtil.pramUpLoadImg(response.body());
                                // Code 200 means value1 carries the stored URL. Any other code,
                                // like an upload or compression error, goes through
                                // onUploadFailed.
                                if (entry.code == 200) {
                                    switch (type) {
                                        case "1":
                                            upurl[0] = entry.value1;
                                            break;
                                        case "2":
                                            upurl[1] = entry.value1;
                                            break;
                                        case "3":
                                            upurl[2] = entry.value1;
                                            break;
                                        case "4":
                                            upurl[3] = entry.value1;
                                            break;
                                        case "5":
                                            upurl[4] = entry.value1;
                                            break;
                                    }
                                } else {
                                    onUploadFailed(type);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                hideLoadingDialog();
                                onUploadFailed(type);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        onUploadFailed(type);
                    }
                })
                .launch();//启动压缩

    }

    /**
     * Rolls a slot back to empty after a failed compression or upload. type is the slot number as
     * text, so "3" becomes index 2, and both arrays plus the icon are reset so the next tap opens
     * the picker.
     */
    private void onUploadFailed(String type) {
        int i = Integer.parseInt(type) - 1;
        imgurl[i] = "";
        upurl[i] = "";
        ImageView[] views = {iv1, iv2, iv3, iv4, iv5};
        views[i].setImageResource(R.mipmap.ic_face);
        showToast("上传失败");
    }

    /**
     * Posts the joined list as photoUrls and closes the screen only on code 200. Other codes show
     * the server message, and a network error only hides the dialog, so the user can try again.
     */
    void updateInfo(String str) {
        HttpParams params = new HttpParams();
        params.put("photoUrls", str);
        OkGoUtils.post("updateInfo", "http://apitest.example/api/updateFaceInformation", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry json = JSonUtil.pramCommJson(response.body());
                if (json.code == 200) {
                    finish();
                } else {
                    showToast(json.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Loads the saved photos and fills the slots through setData. A code other than 200 leaves
     * every slot empty and shows no message.
     */
    void getInfo() {
        OkGoUtils.get("getInfo", "http://apitest.example/api/faceRecognitionInformation", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                FaceImgEntry json = JSonUtil.pramFaceImg(response.body());
                if (json.commEntry.code == 200) {
                    setData(json.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Each entry's facePosition (1 to 5) selects the slot. The URL, with double quotes stripped,
     * goes into both arrays, so an untouched slot is sent again unchanged by getImgUrl. Positions
     * missing from the list stay empty.
     */
    private void setData(List<FaceImgEntry> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                FaceImgEntry entry = list.get(i);
                String photoUrl = entry.photoUrl.replace("\"", "");
                imgurl[entry.facePosition - 1] = photoUrl;
                upurl[entry.facePosition - 1] = photoUrl;
                // The position is turned into text for the switch; for example, 2 + "" gives "2"
                // and selects iv2. Glide shows the face icon until the image loads.
                switch (entry.facePosition + "") {
                    case "1":
                        Glide.with(mContext).load(photoUrl).placeholder(R.mipmap.ic_face).into(iv1);
                        break;
                    case "2":
                        Glide.with(mContext).load(photoUrl).placeholder(R.mipmap.ic_face).into(iv2);
                        break;
                    case "3":
                        Glide.with(mContext).load(photoUrl).placeholder(R.mipmap.ic_face).into(iv3);
                        break;
                    case "4":
                        Glide.with(mContext).load(photoUrl).placeholder(R.mipmap.ic_face).into(iv4);
                        break;
                    case "5":
                        Glide.with(mContext).load(photoUrl).placeholder(R.mipmap.ic_face).into(iv5);
                        break;
                }
            }
        }
    }

    /**
     * Joins all five upurl entries in slot order with commas and writes null or empty entries as
     * empty fields, so each field's position matches its slot. Example: {"a", null, "", "d", ""}
     * builds "a,,,d,,", and dropping the trailing comma returns "a,,,d,".
     */
    public String getImgUrl() {
        StringBuffer sb = new StringBuffer();
        for (String s : upurl) {
            if (TextUtils.isEmpty(s)) {
                sb.append("");
            } else {
                sb.append(s);
            }
            sb.append(",");
        }
        if (sb.length() > 0) {
            String str = sb.substring(0, sb.length() - 1);
            return str;
        }
        return "";
    }

}
