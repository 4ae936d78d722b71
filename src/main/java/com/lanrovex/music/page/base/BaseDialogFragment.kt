/*
 * Base dialog fragment that inflates a data-binding layout in the common dialog style, lays out
 * chosen subclasses as full-width bottom sheets and shows itself through a transaction committed
 * allowing state loss. onCreateView sets the binding, then onViewCreated calls initView and
 * initData in that order. The page name is recorded both when shown and on each resume.
 */
package com.lanrovex.music.page.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.play.CommentReportDialogFragment
import unnamed.ForegroundTracker
import unnamed.LoadingDialog
import unnamed.TaskViewModel

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    abstract fun getLayoutId():Int

    abstract fun initView(contentView: View, savedInstanceState:Bundle?)

    abstract fun initData()

    lateinit var mBinding: ViewDataBinding

    private val mViewModel: TaskViewModel by viewModels()

    /**
     * Lazy and built from requireContext, so it is created only on the first showLoading or
     * dismissLoading, and the fragment must be attached by then.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate comes before that. Being
        // final, this method cannot be overridden by subclasses to drop the common style.
        setStyle(STYLE_NORMAL,R.style.CommonDialogStyle)
    }

    final override fun onResume() {
        super.onResume()
        ForegroundTracker.trackPage(javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are read and written back after super.onStart, once the dialog
        // window exists. Other dialogs keep the layout their style gives them.
        if (isBottomDialog()){
            val window = dialog?.window
            val params = window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = params
        }
    }

    /**
     * By default only CommentReportDialogFragment is a bottom dialog. Subclasses may override
     * this.
     */
    open fun isBottomDialog() = this is CommentReportDialogFragment

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit; reading binding before this point throws.
        mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return binding.root
    }

    @SuppressLint("DiscouragedPrivateApi")
    final override fun show(manager: FragmentManager, tag: String?) {
        ForegroundTracker.trackPage(javaClass.simpleName)
        // Set the dismissed/shown-by-me flags directly so the transaction can be committed allowing state loss
        try {
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            // A missing or inaccessible field only prints the stack trace. The transaction below
            // is still committed.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // The fragment is added without a container view. Committing allowing state loss avoids
        // the exception a plain commit throws after the host state is saved.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this,tag)
        ft.commitAllowingStateLoss()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
    }

    fun dismissLoading(){
        try {
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }catch (e:Exception){

        }
    }

    fun showLoading(cancelable: Boolean = false){
        dismissLoading()
        loadingDialog.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }.show()
    }

    val binding: T get() = mBinding as T

    val taskViewModel: TaskViewModel get() = mViewModel
}
