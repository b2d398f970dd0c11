/*
 * A rounded horizontal progress bar that animates in two timed stages: 0 to 80 over one second,
 * then 80 to 98 over three seconds. It jumps to 100 and hides only when success() is called. The
 * constructors build a layered drawable. start() runs the first stage, whose end listener chains
 * the second. cancel() stops whichever animator currentAnimator holds. Both stages share the
 * isCancel flag, so a cancel both stops progress updates and blocks the chain into stage two.
 */
package com.taldabex.property.qddoor.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import com.taldabex.property.qddoor.R
import foundation.platform.skin.resource.helper.SkinResourceManager
import skin.support.widget.SkinCompatHelper

/**
 * 百分比进度条
 * */

class DoorProgressBar : ProgressBar {
    private val firstDuration = 1000L
    private val secondDuration = 3000L
    /**
     * These values sit on ProgressBar's default 0 to 100 scale. Stage one ends at 80 and stage two
     * stops at 98, leaving the last step to success().
     */
    private val firstValue = 80
    private val secondValue = 98// 第二段概率为加载到98然后瞬移100
    var isCancel = false
    private var currentAnimator: ValueAnimator? = null
    /**
     * The radius, in pixels, is read only by initView during construction. Changing it afterwards
     * does not reshape the drawables.
     */
    var roundRadius = 30

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultStyle:Int) : super(context, attributeSet, defaultStyle) {
        initView(context, attributeSet, defaultStyle)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) {
        //可以根据attr  获取配置样式，此处为了简单，没有获取attributeSet
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.cornerRadius = roundRadius.toFloat()
        backgroundDrawable.setColor(resources.getColor(R.color.qd_base_color_EBF1F5)) // 进度条背景色

        val progressDrawable = GradientDrawable()
        progressDrawable.cornerRadius = roundRadius.toFloat()

        // If this returns 0, the colour call is skipped and the fill is left without a colour.
        val skinId = SkinCompatHelper.checkResourceId(R.color.qd_base_c8)
        if (skinId != 0) {
            progressDrawable.setColor(SkinResourceManager.getColor(this.context, skinId)) // 进度条主题色
        }
        // ProgressBar finds these layers by the ids set below. It drives the ClipDrawable's level
        // from progress, which reveals the fill from the start edge.
        val layer = LayerDrawable(
            arrayOf(
                backgroundDrawable,
                ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            )
        )
        layer.setId(0, android.R.id.background)
        layer.setId(1, android.R.id.progress)

        setProgressDrawable(layer)

    }

    /**
     * 显示第一段加载进度
     */
    @SuppressLint("Recycle")
    private fun showFirstLoadingProgress() {
        val animator = ValueAnimator.ofInt(0, firstValue).setDuration(firstDuration)
        visibility = View.VISIBLE
        animator.addUpdateListener {
            // cancel() also stops the running animator directly; this flag is a further guard.
            if (!isCancel){
                progress = it.animatedValue as Int
            }else{
                // Cancelling from inside the update listener ends this run on the next frame after
                // isCancel turns true.
                animator.cancel()
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                // ValueAnimator.cancel() also fires onAnimationEnd, so without this check a
                // cancelled first stage would still start the second.
                if (!isCancel)
                    showSecondLoadingProgress()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        // Stored so cancel() can reach the running stage. Stage two overwrites it.
        currentAnimator = animator
        animator.start()
    }

    /**
     * 显示第二段加载进度
     */
    @SuppressLint("Recycle")
    private fun showSecondLoadingProgress() {
        val animator = ValueAnimator.ofInt(firstValue, secondValue).setDuration(secondDuration)
        animator.addUpdateListener {
            if (!isCancel){
                progress = it.animatedValue as Int
            }else{
                animator.cancel()
            }
        }
        currentAnimator = animator
        animator.start()
    }

    fun start() {
        // The flag must be cleared first, or a previous cancel would make the first frame cancel
        // the new run.
        isCancel = false
        showFirstLoadingProgress()
    }
    fun cancel(){
        // The flag is set before the animator is cancelled, so the end callback that cancel
        // triggers sees it and does not chain.
        isCancel = true
        currentAnimator?.cancel()
    }

    /**
     * 开门成功
     */
    fun success() {
        // Cancelling first keeps a pending animation frame from overwriting the 100.
        cancel()
        progress = 100
        visibility = View.GONE
    }
}
