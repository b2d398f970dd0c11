package app.binding.convert;

import android.graphics.Typeface;

import androidx.databinding.BindingConversion;

import f.f.a.c.o1;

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
            return TypefaceProvider.getTypeface(zhCHInNum, o1.a().getApplicationContext());
        } catch (Exception e) {
            throw e;
        }
    }

}
