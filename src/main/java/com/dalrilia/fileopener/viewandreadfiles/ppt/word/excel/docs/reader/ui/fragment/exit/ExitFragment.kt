/*
 * Builds the exit screen from fragment_exit, wires its two buttons and starts a native ad in the
 * exitNativeAd frame, using settings read from the shared preferences. The exit button reaches the
 * host only through the activity-scoped FileListViewModel, so whoever observes dataOne decides
 * what closing means; this fragment never finishes anything itself.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.billing.AppPrefs
import app.nativead.NativeAdLoader
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import viewmodel.FileListViewModel

/**
 * The exit screen (destination exitFragment, reached from the dashboard's back press when
 * ShowExitScreen is on): the exit native ad slot, "exit" posts dataOne = "exit" (StartupActivity
 * then finishes the app), "cancel" goes back to the dashboard.
 */
class ExitFragment : Fragment(), NativeAdLoader.NativeAdCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, not the fragment, so the observer in the host sees the same
        // instance this writes to.
        val viewModel = ViewModelProvider(requireActivity())[FileListViewModel::class.java]
        view.findViewById<View>(R.id.exitBtn)!!.setOnClickListener { viewModel.dataOne.value = "exit" }
        view.findViewById<View>(R.id.cancelBtn)!!.setOnClickListener { findNavController().popBackStack() }
        // Called only for its effect; the next line reads AppPrefs.prefs, so this call has to stay
        // before it.
        AppPrefs.getInstance(requireActivity())
        val prefs = AppPrefs.prefs
        // Missing keys fall back to an empty unit id, CTA style 0 and the small layout; the
        // fragment itself is passed as the callback.
        NativeAdLoader(
            requireActivity(), view.findViewById<FrameLayout>(R.id.exitNativeAd)!!,
            prefs.getString("ExitNative", "").toString(), prefs.getInt("ExitNativeCta", 0),
            view.findViewById<RelativeLayout>(R.id.exitNativeLoading)!!, view.findViewById<RelativeLayout>(R.id.adLayout)!!,
            this, "exitScreen", prefs.getBoolean("ExitNativeLarge", false)
        )
    }

    /**
     * Ad events need no reaction on this screen.
     */
    override fun onNativeAdEvent(event: String) {}
}
