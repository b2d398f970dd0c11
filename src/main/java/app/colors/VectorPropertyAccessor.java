/*
 * Checks by reflection whether a named field can be read from every child of a named group inside
 * a platform VectorDrawable. readProperty first checks the name against a fixed set of field-name
 * constants. It then reads the drawable's internal state object, finds the group through that
 * object's name lookup, reads the group's child list and reads the named field from each child.
 * Reflection failures are logged and reported as false, while an unknown name throws a
 * RuntimeException instead.
 */
package app.colors;

import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VectorPropertyAccessor {

    private static final String TAG = "VectorHelper";

    /**
     * Each constant is the exact name of a private field read by reflection, so it must match the
     * field name declared in the child objects' classes.
     */
    public static final String STROKE_COLOR = "mStrokeColor";
    public static final String FILL_COLOR = "mFillColor";
    public static final String STROKE_WIDTH = "mStrokeWidth";
    public static final String STROKE_ALPHA = "mStrokeAlpha";
    public static final String FILL_RULE = "mFillRule";
    public static final String FILL_ALPHA = "mFillAlpha";
    public static final String TRIM_PATH_START = "mTrimPathStart";
    public static final String TRIM_PATH_END = "mTrimPathEnd";
    public static final String TRIM_PATH_OFFSET = "mTrimPathOffset";
    public static final String STROKE_MITERLIMIT = "mStrokeMiterlimit";

    /**
     * Holds the stroke and fill color names, which isAnimatable consults.
     */
    private static final List<String> animatableProperties = new ArrayList<>();

    static {
        animatableProperties.add(STROKE_COLOR);
        animatableProperties.add(FILL_COLOR);
    }

    /**
     * 是否为已知属性
     */
    private static boolean isKnownProperty(String propertyName) {
        // Null or empty names are rejected before any comparison. Matching is case-sensitive, so
        // "mfillcolor" is not known.
        return !TextUtils.isEmpty(propertyName)
                && (
                propertyName.equals(STROKE_COLOR)
                        || propertyName.equals(STROKE_WIDTH)
                        || propertyName.equals(FILL_COLOR)
                        || propertyName.equals(STROKE_ALPHA)
                        || propertyName.equals(FILL_RULE)
                        || propertyName.equals(FILL_ALPHA)
                        || propertyName.equals(TRIM_PATH_START)
                        || propertyName.equals(TRIM_PATH_END)
                        || propertyName.equals(TRIM_PATH_OFFSET)
                        || propertyName.equals(STROKE_MITERLIMIT)
        );
    }

    private static boolean isAnimatable(String propertyName) {
        return animatableProperties.contains(propertyName);
    }

    /**
     * 是否能进行属性的获取或者设置
     */
    public static boolean readProperty(VectorDrawable drawable, String groupName, String propertyName) {
        // An unknown name throws rather than returning false, so callers must pass one of the
        // constants above.
        if (!isKnownProperty(propertyName)) {
            throw new RuntimeException("不支持的属性名:" + propertyName);
        }
        try {
            // getDeclaredField searches only the drawable's own runtime class, not its
            // superclasses. For a subclass of VectorDrawable this throws NoSuchFieldException, and
            // the call returns false.
            Field mVectorStateField = drawable.getClass().getDeclaredField("mVectorState");
            mVectorStateField.setAccessible(true);
            Object mVectorState = mVectorStateField.get(drawable);
            if (mVectorState == null) {
                return false;
            }
            Method getTargetByNameMethod = mVectorState.getClass()
                    .getDeclaredMethod("getTargetByName",
                            String.class);
            getTargetByNameMethod.setAccessible(true);
            // A null result means there is no target with that name, and the call returns false.
            Object groupInfoObj = getTargetByNameMethod.invoke(mVectorState, groupName);
            if (groupInfoObj == null) {
                return false;
            }
            Field mChildrenField = groupInfoObj.getClass().getDeclaredField("mChildren");
            mChildrenField.setAccessible(true);
            Object mChildrenObject = mChildrenField.get(groupInfoObj);
            if (mChildrenObject == null) {
                return false;
            }

            // If the children field holds something other than a List, control falls through to
            // the final false.
            if (mChildrenObject instanceof List) {
                List mChildren = (List) mChildrenObject;
                for (Object child : mChildren) {
                    // Each child must declare the field itself. The first child without it raises
                    // NoSuchFieldException, and the call returns false even if earlier children
                    // passed. An empty child list returns true without reading anything.
                    Field mPropertyField = child.getClass().getDeclaredField(propertyName);
                    mPropertyField.setAccessible(true);
                    // The value is discarded, because only the success of the read matters.
                    mPropertyField.get(child);
                }
                return true;
            }

        } catch (NoSuchFieldException e) {
            // Each handler prints and logs the exception, then falls through to the shared false
            // return.
            e.printStackTrace();
            Log.e(TAG, "NoSuchFieldException: ", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "IllegalAccessException: ", e);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.e(TAG, "NoSuchMethodException: ", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.e(TAG, "InvocationTargetException: ", e);
        }
        return false;
    }


}
