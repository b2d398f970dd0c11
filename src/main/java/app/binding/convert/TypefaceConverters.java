package app.binding.convert;

import android.graphics.Typeface;

import androidx.databinding.BindingConversion;

import com.blankj.utilcode.util.Utils;

/**
 * 将字符串转为字体
 */
public class TypefaceConverters {
    /**
     * Applied automatically wherever a String is bound to a Typeface attribute. Failures from
     * getTypeface reach the binding unchanged.
     */
    @BindingConversion
    public static Typeface convertToTypeface(String zhCHInNum) {
        try {
            return TypefaceProvider.getTypeface(zhCHInNum, Utils.getApp().getApplicationContext());
        } catch (Exception e) {
            throw e;
        }
    }

    // The generated binding classes call the conversion under this name as well.
    public static Typeface getTypeface(String zhCHInNum) {
        return convertToTypeface(zhCHInNum);
    }
}
