/*
 * Three callbacks: two carry the Cheer item acted on, and the live comment tap carries nothing.
 */
package com.prinorio.ui.detail;

import com.prinorio.model.cheer.Cheer;

public interface OnActionListener {
    void onAttachClick(Cheer item, int position);
    void onClickOtherUserOption(Cheer item);
    void onLiveCommentClick();
}
