package com.callarix.android.mimovistar.es.base.mvp

import android.os.Bundle
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity

/**
 * A screen that shows its fragments in one container, which the screen names in
 * initFragmentContainer before its graph is built.
 */
abstract class BaseMvpActivity<T> : BaseActivity<T>(ActivityMode.DEFAULT) {

    private var fragmentContainerId = 0

    abstract fun initFragmentContainer()

    fun setFragmentContainerId(id: Int) {
        fragmentContainerId = id
    }

    fun getFragmentContainerId() = fragmentContainerId

    override fun onCreate(savedInstanceState: Bundle?) {
        initFragmentContainer()
        super.onCreate(savedInstanceState)
    }
}
