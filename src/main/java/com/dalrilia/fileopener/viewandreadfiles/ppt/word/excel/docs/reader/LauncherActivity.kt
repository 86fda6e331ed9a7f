/*
 * Routes the app's launch to StartupActivity according to the incoming intent's action. For a VIEW
 * intent the data Uri, and for a SEND intent a Uri in EXTRA_STREAM, is resolved to a path with
 * FileHelper on the IO dispatcher and stored on StartupActivity. Navigation with "itemView" or
 * "itemSend" is then posted to mainHandler after splashDelayMillis. Other actions and non-Uri
 * extras post the "normal" route after the same delay, while a failed VIEW resolution navigates at
 * once. onDestroy clears mainHandler so posted navigations do not run afterwards.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.databinding.ActivityLauncherBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing.banner.FileHelper

class LauncherActivity : BaseActivity() {

    /**
     * Wait in milliseconds before every posted navigation.
     */
    val splashDelayMillis = 500
    /**
     * Bound to the main looper, and onDestroy removes whatever is still queued on it.
     */
    var mainHandler = Handler(Looper.getMainLooper())




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            Log.d("C123", "action"+intent.action)
            // A null action matches none of the branches and takes the else route.
            when (intent.action) {
                Intent.ACTION_VIEW -> {
                    handleOpenFile(intent)
                }
                Intent.ACTION_SEND -> {
                    handleSharedFile(intent)
                }
                else -> {
                    mainHandler.postDelayed({
                        navigateToStartup()
                    }, splashDelayMillis.toLong())
                }
            }
        } catch (e: NullPointerException) {
            e.message
        }catch (e: Exception){
            e.message
        }
        // The callback is tied to this activity's lifecycle, and because it is enabled it consumes
        // every back press, so back does not close this activity.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    fun handleOpenFile(intent: Intent) {
        try {
            try {
                val fileLink: Uri? = intent.data
                // The work is launched in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it finishes.
                this@LauncherActivity.lifecycleScope.launch {
                    try {
                    withContext(Dispatchers.IO) {
                        // The resolved path is kept as text in StartupActivity.externalFilePath
                        // before StartupActivity starts.
                        StartupActivity.externalFilePath = FileHelper().getFilePathFromUri(fileLink!!, this@LauncherActivity).toString()

                        withContext(Dispatchers.Main) {
                            // This is posted only after the path is stored, so StartupActivity
                            // starts with externalFilePath already set.
                            mainHandler.postDelayed({
                                navigateToStartup("itemView")
                            }, splashDelayMillis.toLong())
                        }
                    }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        navigateToStartup()
                    }
                }
            } catch (e: RuntimeException) {
                try {
                    navigateToStartup()
                } catch (e: NullPointerException) {
                    navigateToStartup()
                }
            }
        }catch (e: Exception){
            navigateToStartup()
        }
    }
    fun handleSharedFile(intent: Intent) {
        // This is null when EXTRA_STREAM is missing, which fails the Uri check.
        val fileUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
        // Only a Uri extra is handled. Anything else goes to the splash route after the delay.
        if (fileUri is Uri) {
            try {
                try {
                    this@LauncherActivity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // The path is stored in sharedFilePath, not externalFilePath, and
                            // paired with the "itemSend" route below.
                            StartupActivity.sharedFilePath= FileHelper().getFilePathFromUri(fileUri, this@LauncherActivity).toString()
                            withContext(Dispatchers.Main) {
                                mainHandler.postDelayed({
                                    navigateToStartup("itemSend")
                                }, splashDelayMillis.toLong())
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    try {
                        navigateToStartup()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        navigateToStartup()
                    }
                } catch (e: RuntimeException) {
                    try {
                        navigateToStartup()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        navigateToStartup()
                    }
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                navigateToStartup()
            }
        } else {
            mainHandler.postDelayed({
                navigateToStartup()
            }, splashDelayMillis.toLong())
        }
    }
    /**
     * finish() drops this launcher from the back stack, so going back from StartupActivity does
     * not return here. action is what the splash routes by: "itemView", "itemSend" or "normal".
     */
    fun navigateToStartup(action: String = "normal") {
        val intent = Intent(this@LauncherActivity, StartupActivity::class.java)
        intent.putExtra("intentAction", action)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so a navigation still waiting
        // out its delay never starts StartupActivity after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }
}
