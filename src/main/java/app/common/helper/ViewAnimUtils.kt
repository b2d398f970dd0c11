/*
 * Height and slide animations for views. collapse and expand measure the view's content height and
 * run a frame-by-frame Animation that rewrites layoutParams.height between that height and zero.
 * The translation helpers start an ObjectAnimator on translationY and return it so the caller can
 * cancel it.
 */
package app.common.helper

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

object ViewAnimUtils {
    fun collapse(v: View, duration: Long) {
        // Animate
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The measured height is the size the view shrinks from, e.g. 300 px reaches 150 px at
        // interpolated time 0.5.
        val initialHeight = v.measuredHeight
        val anim = CollapseAnimation(v, initialHeight)
        anim.duration = duration
        anim.interpolator = FastOutLinearInInterpolator()
        v.startAnimation(anim)
    }

    fun expand(v: View, duration: Long) {
        // Animate
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val initialHeight = v.measuredHeight
        // Height 0 and VISIBLE are set before starting so the first frame doesn't show the view at
        // full size.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val anim = ExpandAnimation(v, initialHeight)
        anim.duration = duration
        anim.interpolator = FastOutLinearInInterpolator()
        v.startAnimation(anim)
    }


    fun playTranslationY(view: View, from: Float, to: Float, duration: Int): ObjectAnimator? {
        view.visibility = View.VISIBLE
        val each = ObjectAnimator.ofFloat(view, "translationY", from, to)
        each.duration = duration.toLong()
        each.start()
        return each
    }

    fun playTranslationYLoop(view: View, from: Float, to: Float, duration: Int): ObjectAnimator? {
        view.visibility = View.VISIBLE
        val each = ObjectAnimator.ofFloat(view, "translationY", from, to)
        each.duration = duration.toLong()
        // Repeats forever in the default restart mode, jumping back to from each cycle, until the
        // caller cancels the returned animator.
        each.repeatCount = ObjectAnimator.INFINITE
        each.start()
        return each
    }

    //动画效果
    private class CollapseAnimation(var view: View, var height: Int) :
        Animation() {

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {

            // At the end the view becomes GONE rather than reaching height 0; expand later resets
            // the height to 0 before showing it.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                val lp =
                    view.layoutParams
                lp.height = height - (height * interpolatedTime).toInt()

                view.requestLayout()

            }
        }
    }
    private class ExpandAnimation(var view : View,
        var height : Int): Animation()   {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            if (interpolatedTime == 1f) {
                // Ending at WRAP_CONTENT rather than the measured height lets the view resize with
                // later content changes.
                view.layoutParams.height = LayoutParams.WRAP_CONTENT
            } else {
                view.layoutParams.height = (height * interpolatedTime).toInt()
            }
            view.requestLayout()
        }

    }
}
