/*
 * Shows a bottom popup with a hold-to-talk control that records speech through a SpeechRecognizer
 * and hands the recognized text to a SpeechCallback. The constructor checks the microphone
 * permission, builds and shows the popup, configures the recognizer and wires the touch handler.
 * Pressing starts listening and a wave animation, sliding up cancels, and releasing dismisses the
 * popup and stops listening. Partial results arrive in recognizerListener, are parsed by
 * parseResult and collected in resultBuffer; the last one passes the whole text to the callback.
 * releaseRecognizer destroys the recognizer after the last result, on error, or on dismiss when it
 * is no longer listening.
 */
package app.speech;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.alibaba.fastjson.JSON;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.taldabex.speech.R;
import com.taldabex.speech.bin.VoiceBean;
import com.taldabex.speech.widget.WaveView;

import foundation.platform.skin.resource.helper.SkinResourceManager;
import skin.support.widget.SkinCompatHelper;

import java.util.List;

public class SpeechPopupWindow extends PopupWindow {

    private String engineType = "cloud";
    private String resultFormat = "json";
    /**
     * Collects the text of every partial result in one recognition session. It is cleared on each
     * press before listening starts and read in full when the last result arrives.
     */
    public StringBuffer resultBuffer = new StringBuffer();
    /**
     * Text parsed from the most recent non-empty partial result.
     */
    private String pendingText;
    private SpeechCallback callback;
    /**
     * Same object as the constructor's local mIat. It is set to null once destroyed, and both the
     * dismiss handler and touch-up check that before using it.
     */
    private SpeechRecognizer recognizer;


    /**
     * 初始化监听器。
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            String message = "SpeechRecognizer init() code = " + code;
            // A non-zero code means initialization failed; it is only logged, and setup continues
            // either way.
            if (code != 0) {
                android.util.Log.i("demoUser", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * 语音识别监听器
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            Log.e("tag", "开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e("tag", "结束说话");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLAST) {
            // Null or empty results are skipped, so they add nothing to the buffer and pendingText
            // keeps its previous value.
            if (recognizerResult != null && !TextUtils.isEmpty(recognizerResult.getResultString())) {
                pendingText = parseResult(recognizerResult.getResultString());
                resultBuffer.append(pendingText);
            }

            // On the last result the callback receives everything collected this session; for
            // example, partial texts "ab" then "cd" arrive as "abcd". The recognizer is released
            // only after that hand-off.
            if (isLAST&&callback!=null) {
                callback.onText(resultBuffer.toString());
            }
            if (isLAST) {
                releaseRecognizer();
            }
        }

        @Override
        public void onVolumeChanged(final int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }

        @Override
        public void onError(SpeechError speechError) {
            // Errors are logged and the recognizer is destroyed. The callback is not called, so no
            // text is delivered for that session.
            Log.e("tag", "错误信息" + speechError.getPlainDescription(true));
            releaseRecognizer();
        }
    };

    /**
     * All work happens here. When activity is non-null and RECORD_AUDIO is not yet granted, the
     * constructor only requests the permission with request code 1 and builds nothing: no popup
     * appears and callback stays null. Otherwise, including when activity is null, it takes the
     * setup branch and shows the popup at once.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SpeechPopupWindow(final Activity activity,SpeechCallback callback) {
        if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(activity, initListener);
        recognizer = mIat;
        this.callback=callback;
        final PointF startPoint = new PointF();
        View popupView = View.inflate(activity, R.layout.pc_speech_window, null);
        WaveView dialogReplyWaveview = (WaveView) popupView.findViewById(R.id.dialog_reply_waveview);

        //设置圆圈扩散总时长
        dialogReplyWaveview.setDuration(4500);

        //设置填充样式
        dialogReplyWaveview.setStyle(Paint.Style.FILL);
        applyWaveColor(dialogReplyWaveview, activity);

        //设置速度曲线
        dialogReplyWaveview.setInterpolator(new LinearOutSlowInInterpolator());

        //获取控件(弹出界面长按控件)
        final LinearLayout llReplyRecord = (LinearLayout) popupView.findViewById(R.id.ll_dialog_reply_record);
        final TextView mTv_dismiss = (TextView) popupView.findViewById(R.id.tv_move_dismiss);
        final TextView microphoneTv = (TextView) popupView.findViewById(R.id.tv_dialog_reply_microphone);

        //创建对象
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 1000, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置Phone键盘的显示方式和Window里面跟用户交互的方式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置Popup的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With a background drawable set, outside-touchable lets a touch outside the popup dismiss
        // it, which also runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        //设置popup在父控件底部显示
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景变暗
        setWindowAlpha(activity, 0.5f);
        //设置popup关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭popup后，屏幕恢复亮度
                setWindowAlpha(activity, 1.0f);
                // Only a recognizer that has stopped listening is destroyed here. Touch-up
                // dismisses before calling stopListening, so at that moment the recognizer is
                // normally still listening. It therefore survives to deliver its last result,
                // which then releases it.
                if (recognizer != null && !recognizer.isListening()) {
                    releaseRecognizer();
                }
            }
        });

        //设置听写参数
        mIat.setParameter("domain", "iat");
        //设置中文
        mIat.setParameter("language", "zh_cn");
        //设置普通话
        mIat.setParameter("accent", "mandarin");
        //设置录音的最长时间
        mIat.setParameter("speech_timeout", "60000");
        mIat.setParameter("asr_ptt", "0");
        mIat.setParameter("vad_eos", "100000");
        //自定义录音控件的触摸监听器
        llReplyRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //用户按下
                    //改变控件文本内容
                    microphoneTv.setText(R.string.pc_voice_up_tip);
                    //波纹动画开始
                    dialogReplyWaveview.start();

                    //按下的时候保存当初始手指的位置
                    startPoint.set(event.getX(), event.getY());
                    //长按时进行录音

                    resultBuffer.delete(0, resultBuffer.length());
                    // The buffer was just emptied, so a new press never repeats text from the
                    // previous session; recognizerListener then receives this session's results.
                    mIat.startListening(recognizerListener);
                    //改变背景的的透明度
                    llReplyRecord.setAlpha(0.8f);
                    break;
                case MotionEvent.ACTION_MOVE:
                    //手指当前坐标
                    float moveY = event.getY();
                    //当手指向上滑动getY减小
                    //5.判断手指是否上滑动
                    if (startPoint.y - moveY > 20) {
                        //控件文字变化
                        mTv_dismiss.setText(R.string.pc_voice_cancel_tip);
                        //5.1上滑动不需要显示波纹回弹动画
                        dialogReplyWaveview.stop();
                        // The finger must slide up more than 20 pixels from the press point,
                        // because y decreases upward. For example, a press at y=300 moved to y=275
                        // gives 25 > 20, which stops the wave and cancels recognition.
                        mIat.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //6.手指松开还原
                    //6.1波纹回弹动画还原
                    dialogReplyWaveview.stop();
                    //6.2控件文字变化
                    //popup关闭
                    popupWindow.dismiss();
                    microphoneTv.setText(R.string.pc_voice_tap_speech_tip);
                    // stopListening runs after the popup has already been dismissed. The null
                    // check skips it once the recognizer has been destroyed.
                    if (recognizer != null) {
                        mIat.stopListening();
                    }
                    //6.3背景还原
                    llReplyRecord.setAlpha(1.0f);
                    break;
            }
            // Returning true consumes every event, so the layout keeps receiving MOVE and UP after
            // DOWN.
            return true;
        });
        }

    }

    /**
     * Destroys the recognizer at most once: the null check plus clearing the field make later
     * calls from onResult, onError or onDismiss do nothing.
     */
    private void releaseRecognizer() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    /**
     * 设置波纹颜色
     */
    private void applyWaveColor(WaveView waveView, Activity activity) {
        // A result of 0 skips coloring and leaves the wave's own color. Otherwise both the
        // resolved color and its resource id are passed to the wave.
        int color = SkinCompatHelper.checkResourceId(R.color.qd_base_c8);
        if (color != 0) {
            int colorInt = SkinResourceManager.getColor(activity, color);
            waveView.setColor(colorInt);
            waveView.setColorResId(color);
        }
    }


    /**
     * 设置窗口透明度(弹出窗口外部背景)
     */
    private void setWindowAlpha(Activity activity, float bgAppha) {
        //获取窗口对象
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        //设置透明度
        attributes.alpha = bgAppha;
        //改变透明度
        activity.getWindow().setAttributes(attributes);
    }


    //解析语音json
    public String parseResult(String results) {
        // Parses the recognizer's JSON into a VoiceBean and, for each segment in ws, appends only
        // its first candidate word, so each segment needs at least one candidate. For example,
        // segments whose first candidates are "a" and "b" yield "ab".
        VoiceBean voiceBean = JSON.parseObject(results, VoiceBean.class);
        List<VoiceBean.WsBean> ws = voiceBean.getWs();
        StringBuffer sb = new StringBuffer();
        for (VoiceBean.WsBean w : ws) {
            String word = w.getCw().get(0).getW();
            sb.append(word);
        }
        return sb.toString();
    }

/**
 * Receives the full recognized text of one session, once, when the last result arrives.
 */
public interface SpeechCallback {
    void onText(String text);

}
}
