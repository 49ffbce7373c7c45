/*
 * A fragment with no behaviour of its own beyond BaseFragment.
 */
package com.prinorio.ui.detail.liveComment

import com.prinorio.base.BaseFragment

class LiveCommentFragment :  BaseFragment(){

}
