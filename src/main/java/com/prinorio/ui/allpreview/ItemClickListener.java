package com.prinorio.ui.allpreview;

/**
 * Row callbacks from AdapterAnalystMember. position is the adapter position at click time.
 */
public interface ItemClickListener {
    /**
     *
     * @param mId 애널리스트 id
     * @param ispush 현재 푸시 알림 켜짐 여부
     * @param position 목록 위치
     */
    void onAlertItemClick(String mId, boolean ispush, int position);
    void onProfileItemClick(String mId, String mProfileName, int position);
}
