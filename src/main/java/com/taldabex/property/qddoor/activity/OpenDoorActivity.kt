/*
 * Shows the door-opening screen: it loads a success sound and an error sound, asks the view model
 * to open the door, and observes its status to stop the progress view and play the matching sound.
 * When the view model sets showVideo to true, a success GIF is loaded once into the page. The
 * SoundPool is released when the close button is tapped and when the activity is destroyed.
 */
package com.taldabex.property.qddoor.activity

import android.media.SoundPool
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.qddoor.BR
import com.taldabex.property.qddoor.R
import com.taldabex.property.qddoor.databinding.QdDoorAcOpenDoorBinding
import com.taldabex.property.qddoor.viewmodel.OpenDoorViewModel

@Route(path = "/door/OpenDoorActivity")
@NBSInstrumented
class OpenDoorActivity : BaseActivity<QdDoorAcOpenDoorBinding, OpenDoorViewModel>() {

    /**
     * At most two sounds can play at the same time. The pool is created along with the activity
     * and released in closePage and onDestroy.
     */
    private val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(2).build()
    /**
     * Maps status codes 1 (success) and 2 (failure) to the sound IDs that SoundPool returns from
     * load.
     */
    private val soundMap = mutableMapOf<Int, Int>()

    private fun closePage() {
        soundPool.release()
        finish()
    }

    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.qd_door_ac_open_door

    override fun getVariableId(): Int = BR.doorVm

    override fun initData() {
        // Keys 1 and 2 match the status codes handled in the observer below, where they are looked
        // up with !!.
        soundMap[1] = soundPool.load(mContext, R.raw.success, 1)
        soundMap[2] = soundPool.load(mContext, R.raw.error, 1)
        vm.initPage()
        vm.openDoor()
    }

    override fun initView() {
        dismissTitleLayout()
        binding.odPb.start()
    }

    override fun listenObservable() {
        binding.qdivClose.setOnClickListener {
            closePage()
        }
        // Status 0 restarts the progress animation. Statuses 1 and 2 end it and play the matching
        // sound. Any other value ends it with no sound.
        vm.status.observe(this) {
            when (it) {
                0 -> { //等待
                    binding.odPb.start()
                }
                1 -> { //成功
                    binding.odPb.success()
                    // The arguments give full left and right volume, priority 0, no looping (0)
                    // and normal playback rate (1).
                    soundPool.play(soundMap[1]!!, 1f, 1f, 0, 0, 1f)
                }
                2 -> { //失败
                    binding.odPb.success()
                    soundPool.play(soundMap[2]!!, 1f, 1f, 0, 0, 1f)
                }
                else -> {
                    binding.odPb.success()
                }
            }
        }
        vm.showVideo.observe(this) {
            if (it) {
                // Skipping Glide's memory cache means the GIF is decoded again each time showVideo
                // turns true.
                Glide.with(mContext).asGif().skipMemoryCache(true).load(R.raw.qd_door_open_success_gif)
                    .addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.printStackTrace()
                            // Returning true tells Glide the failure has been handled, so Glide
                            // does not pass it on to the target.
                            return true
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Plays the animation once instead of looping it.
                            resource?.setLoopCount(1)
                            // Returning false lets Glide go on and put the drawable into
                            // vvSuccess.
                            return false
                        }

                    }).into(binding.vvSuccess)
            }
        }
    }
}
